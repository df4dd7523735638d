// Stand-in for Minecraft 1.21.1: the player inventory, hotbar first.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
  /**
   * Holds only the 36 main slots; Player keeps the armor and offhand items.
   */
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
    // Merges in slot order here, whereas the game tries the selected slot first.
    for (ItemStack there : items) {
      int moved = ItemStack.isSameItemSameComponents(there, stack) ? Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount()) : 0;
      there.grow(moved);
      stack.shrink(moved);
    }
    for (int i = 0; i < items.length && !stack.isEmpty(); i++) if (items[i].isEmpty()) items[i] = stack.split(stack.getMaxStackSize());
    return stack.isEmpty();
  }

  public void placeItemBackInInventory(ItemStack stack) {
    // Prints the leftover instead of dropping it into the world.
    if (!add(stack)) System.out.println("[dropped] " + stack);
  }
}
