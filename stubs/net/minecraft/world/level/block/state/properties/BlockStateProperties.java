// Stand-in for Minecraft 1.21.1: redstone properties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public interface BlockStateProperties {
  /**
   * Accepts any integer; Minecraft limits power to 0 to 15.
   */
  Property<Integer> POWER = new Property<>("power", Integer::valueOf);
  Property<Boolean> POWERED = new Property<>("powered", Boolean::valueOf);
  Property<Boolean> LIT = new Property<>("lit", Boolean::valueOf);
  Property<Integer> DELAY = new Property<>("delay", Integer::valueOf);
  List<Property<?>> ALL = List.of(POWER, POWERED, LIT, DELAY);
}
