// Stand-in for Minecraft 1.21.1: menus.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
  public final List<Slot> slots = new ArrayList<>();
  private final List<DataSlot> dataSlots = new ArrayList<>();
  private final MenuType<?> menuType;
  public final int containerId;
  public AbstractContainerMenu remote;

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.containerId = containerId;
  }

  public MenuType<?> getType() { return menuType; }

  protected Slot addSlot(Slot slot) {
    slot.index = slots.size();
    slots.add(slot);
    return slot;
  }

  protected DataSlot addDataSlot(DataSlot slot) {
    dataSlots.add(slot);
    return slot;
  }

  public void broadcastChanges() {
    // Copies each data slot value straight into the client copy by index and does not sync slot
    // items; the game sends changed slots and data by packet.
    for (int i = 0; remote != null && i < dataSlots.size(); i++) remote.dataSlots.get(i).set(dataSlots.get(i).get());
  }

  public boolean clickMenuButton(Player player, int id) { return false; }
  public abstract ItemStack quickMoveStack(Player player, int index);
  public abstract boolean stillValid(Player player);

  /** Nothing is carried on the cursor here, so there is nothing to give back. */
  public void removed(Player player) {}

  /** Merges into matching stacks in [start, end) first, then fills empty slots there. */
  protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (boolean merge : new boolean[] {true, false}) {
      for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
        Slot slot = slots.get(reverse ? end - 1 - k : start + k);
        ItemStack there = slot.getItem();
        int amount = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - there.getCount());
        if (amount <= 0 || !slot.mayPlace(stack) || (merge ? !ItemStack.isSameItemSameComponents(there, stack) : !there.isEmpty())) continue;
        moved = true;
        if (!merge) {
          slot.set(stack.split(amount));
          continue;
        }
        there.grow(amount);
        stack.shrink(amount);
        slot.setChanged();
      }
    }
    return moved;
  }
}
