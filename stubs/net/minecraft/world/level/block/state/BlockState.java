// Stand-in for Minecraft 1.21.1: block states.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
  public boolean isAir() { return getBlock == Block.AIR; }
  public boolean is(TagKey<Block> tag) { return getBlock.tags.contains(tag); }
  public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

  /**
   * Gives null for an absent property; Minecraft's throws IllegalArgumentException.
   */
  public <T> T getValue(Property<T> property) { return (T) values.get(property); }
  public String toString() { return BuiltInRegistries.BLOCK.getKey(getBlock) + (values.isEmpty() ? "" : "" + values.entrySet()); }
}
