// Stand-in for Minecraft 1.21.1: the game's registries.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

/**
 * Only five registries exist here, while the game also has others, such as creative mode tabs and
 * sounds.
 */
public interface BuiltInRegistries {
  Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
  Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE);
  Registry<ArmorMaterial> ARMOR_MATERIAL = new Registry<>(Registries.ARMOR_MATERIAL);
  Registry<Item> ITEM = new Registry<>(Registries.ITEM);
  Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU);
  List<Registry<?>> REGISTRIES = List.of(BLOCK, DATA_COMPONENT_TYPE, ARMOR_MATERIAL, ITEM, MENU);
}
