// Stand-in for Minecraft 1.21.1: the outcome of using an item.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean consumesAction, T object) {
  public static <T> InteractionResultHolder<T> success(T object) { return new InteractionResultHolder<>(true, object); }
  public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(false, object); }
}
