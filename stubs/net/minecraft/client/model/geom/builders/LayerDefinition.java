// Stand-in for Minecraft 1.21.1: model layers.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
  public static LayerDefinition create(MeshDefinition mesh, int width, int height) { return new LayerDefinition(mesh, width, height); }
  /**
   * The texture size is not passed to baking here, unlike in the game.
   */
  public ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}
