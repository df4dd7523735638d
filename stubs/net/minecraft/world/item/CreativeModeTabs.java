// Stand-in for Minecraft 1.21.1: the vanilla creative tabs.
package net.minecraft.world.item;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface CreativeModeTabs {
  /**
   * Only ten tabs; vanilla also has search, hotbar, inventory and operator tabs.
   */
  List<ResourceKey<CreativeModeTab>> ALL = Stream.of("building_blocks", "colored_blocks",
      "natural_blocks", "functional_blocks", "redstone_blocks", "tools_and_utilities", "combat", "food_and_drinks",
      "ingredients", "spawn_eggs").map(name -> ResourceKey.create(Registries.CREATIVE_MODE_TAB,
          ResourceLocation.withDefaultNamespace(name))).toList();
  ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = ALL.get(5);
}
