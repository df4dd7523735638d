// Stand-in for Minecraft 1.21.1: a plain container.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
  private final ItemStack[] items;

  public SimpleContainer(int size) {
    items = new ItemStack[size];
    Arrays.fill(items, ItemStack.EMPTY);
  }

  public ItemStack getItem(int slot) { return items[slot]; }
  /**
   * Neither calls setChanged nor limits the stack size, unlike the game's container.
   */
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

  public ItemStack removeItemNoUpdate(int slot) {
    ItemStack stack = items[slot];
    items[slot] = ItemStack.EMPTY;
    return stack;
  }
}
