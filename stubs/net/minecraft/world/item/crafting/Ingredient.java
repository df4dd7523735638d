// Stand-in for Minecraft 1.21.1: recipe ingredients.
package net.minecraft.world.item.crafting;

public final class Ingredient {
  public static final Ingredient EMPTY = new Ingredient();
  private Ingredient() {}
}
