// Stand-in for Minecraft 1.21.1: the boxes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
  final List<float[]> cubes = new ArrayList<>();

  public static CubeListBuilder create() { return new CubeListBuilder(); }
  /**
   * Texture offsets are ignored here, while the game uses them to map the textures of the boxes
   * that follow.
   */
  public CubeListBuilder texOffs(int u, int v) { return this; }

  public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
    return addBox(x, y, z, width, height, depth, CubeDeformation.NONE);
  }

  public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
    float g = grow.grow();
    cubes.add(new float[] {x - g, y - g, z - g, x + width + g, y + height + g, z + depth + g});
    return this;
  }
}
