// Stand-in for Minecraft 1.21.1: item storage.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
  ItemStack getItem(int slot);

  void setItem(int slot, ItemStack stack);

  /** Nothing listens to containers here. */
  default void setChanged() {}
}
