// Stand-in for Minecraft 1.21.1: menu slots.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
  public final Container container;
  private final int slot;
  public int index;

  /**
   * The screen position is dropped.
   */
  public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }

  public ItemStack getItem() { return container.getItem(slot); }
  public boolean hasItem() { return !getItem().isEmpty(); }

  public void set(ItemStack stack) {
    container.setItem(slot, stack);
    setChanged();
  }

  public void setChanged() { container.setChanged(); }
  public boolean mayPlace(ItemStack stack) { return true; }
  public boolean mayPickup(Player player) { return true; }
  /**
   * Uses a fixed cap of 64 here, whereas the game takes the container's own limit.
   */
  public int getMaxStackSize(ItemStack stack) { return Math.min(64, stack.getMaxStackSize()); }

  public ItemStack remove(int amount) {
    ItemStack taken = getItem().split(amount);
    set(getItem().isEmpty() ? ItemStack.EMPTY : getItem());
    return taken;
  }
}
