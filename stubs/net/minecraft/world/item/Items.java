// Stand-in for Minecraft 1.21.1: vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Defines only redstone out of all the vanilla items.
 */
public interface Items {
  Item REDSTONE =
      BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("redstone"), new Item(new Item.Properties()));
}
