// Stand-in for Minecraft 1.21.1: an item type.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
  private final int maxStackSize;

  public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }
  public int getMaxStackSize() { return maxStackSize; }

  /**
   * Always passes; Minecraft's also starts eating items that carry food data.
   */
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.pass(player.getItemInHand(hand));
  }

  public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

  public static class Properties {
    private int maxStackSize = 64;

    public Properties stacksTo(int size) {
      maxStackSize = size;
      return this;
    }
  }
}
