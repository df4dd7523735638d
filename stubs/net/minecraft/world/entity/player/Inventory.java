// Stand-in for Minecraft 1.21.1: the player inventory, hotbar first.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
  public final ItemStack[] items = new ItemStack[36];
  public final Player player;
  public int selected;

  public Inventory(Player player) {
    this.player = player;
    Arrays.fill(items, ItemStack.EMPTY);
  }

  public ItemStack getItem(int slot) { return items[slot]; }
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
  public Component getDisplayName() { return Component.translatable("container.inventory"); }

  public boolean add(ItemStack stack) {
    for (int i = 0; i < 72 && !stack.isEmpty(); i++) {
      ItemStack there = items[i % 36];
      if (i >= 36 && there.isEmpty()) items[i % 36] = stack.split(stack.getMaxStackSize());
      if (i < 36 && ItemStack.isSameItemSameComponents(there, stack)) {
        int moved = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
        there.grow(moved);
        stack.shrink(moved);
      }
    }
    return stack.isEmpty();
  }

  public void placeItemBackInInventory(ItemStack stack) {
    if (!add(stack)) System.out.println("[dropped] " + stack);
  }
}
