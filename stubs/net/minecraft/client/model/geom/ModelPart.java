// Stand-in for Minecraft 1.21.1: a baked model part.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

public record ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
  /**
   * An unknown name gives null here; the game throws NoSuchElementException.
   */
  public ModelPart getChild(String name) { return children.get(name); }
}
