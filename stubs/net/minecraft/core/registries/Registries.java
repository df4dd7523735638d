// Stand-in for Minecraft 1.21.1: registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public interface Registries {
  ResourceKey<Registry<Block>> BLOCK = key("block");
  ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = key("data_component_type");
  ResourceKey<Registry<ArmorMaterial>> ARMOR_MATERIAL = key("armor_material");
  ResourceKey<Registry<Item>> ITEM = key("item");
  ResourceKey<Registry<MenuType<?>>> MENU = key("menu");
  ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");

  private static <T> ResourceKey<Registry<T>> key(String name) {
    return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name));
  }
}
