// Stand-in for Minecraft 1.21.1: model layers.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public record EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
  public EntityModelSet() { this(new HashMap<>()); }
  /**
   * An unknown layer throws NullPointerException here, where the game throws
   * IllegalArgumentException.
   */
  public ModelPart bakeLayer(ModelLayerLocation layer) { return roots.get(layer).bakeRoot(); }
}
