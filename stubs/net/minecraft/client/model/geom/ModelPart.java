// Stand-in for Minecraft 1.21.1: a baked model part.
package net.minecraft.client.model.geom;

import java.util.*;

public record ModelPart(List<float[]> cubes, PartPose pose, Map<String, ModelPart> children) {
  public ModelPart getChild(String name) {
    return Optional.ofNullable(children.get(name)).orElseThrow(() -> new NoSuchElementException("Can't find part " + name));
  }
}
