// Stand-in for Minecraft 1.21.1: block types with their tags.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Block {
  public static final Block AIR = BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace("air"), new Block());
  /**
   * Tags live on the block here; Minecraft binds them to registry holders.
   */
  public final Set<TagKey<Block>> tags = new HashSet<>();

  public Component getName() {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
    return Component.translatable("block." + id.getNamespace() + "." + id.getPath());
  }
}
