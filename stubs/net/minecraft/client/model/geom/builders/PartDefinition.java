// Stand-in for Minecraft 1.21.1: an unbaked model part.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public record PartDefinition(List<float[]> cubes, Map<String, PartDefinition> children) {
  /**
   * The pose is ignored here, and replacing a child drops that child's own children; the game
   * keeps both.
   */
  public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
    PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes), new LinkedHashMap<>());
    children.put(name, child);
    return child;
  }

  ModelPart bake() {
    Map<String, ModelPart> baked = new LinkedHashMap<>();
    children.forEach((name, child) -> baked.put(name, child.bake()));
    return new ModelPart(cubes, baked);
  }
}
