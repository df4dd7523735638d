// Stand-in for Minecraft 1.21.1: item stacks.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
  private int count;

  public ItemStack(Item item, int count) { this.item = item; this.count = count; }

  public boolean isEmpty() { return item == null || count <= 0; }
  public Item getItem() { return item; }
  public boolean is(Item other) { return !isEmpty() && item == other; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public int getMaxStackSize() { return isEmpty() ? 64 : item.getMaxStackSize(); }
  public void grow(int amount) { count += amount; }
  public void shrink(int amount) { count -= amount; }

  /**
   * Only components stored by set are seen here; Minecraft's stacks also carry their item's
   * default components.
   */
  public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
  public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

  public ItemStack copy() {
    if (isEmpty()) return EMPTY;
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }

  public ItemStack split(int amount) {
    int taken = Math.min(amount, getCount());
    if (taken <= 0) return EMPTY;
    ItemStack part = copy();
    part.count = taken;
    shrink(taken);
    return part;
  }

  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
  public String toString() { return isEmpty() ? "empty" : count + " " + item + (components.isEmpty() ? "" : " " + components); }
}
