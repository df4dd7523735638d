// Stand-in for Minecraft 1.21.1: the humanoid model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
  public final ModelPart head;
  public final ModelPart hat;

  public HumanoidModel(ModelPart root) { this.head = root.getChild("head"); this.hat = root.getChild("hat"); }

  public static MeshDefinition createMesh(CubeDeformation grow, float yOffset) {
    MeshDefinition mesh = new MeshDefinition();
    PartPose pose = PartPose.offset(0, yOffset, 0);
    mesh.getRoot().addOrReplaceChild("head", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8, grow), pose);
    // The hat grows like the head here; the real mesh adds 0.5 more.
    mesh.getRoot().addOrReplaceChild("hat", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8, grow), pose);
    return mesh;
  }
}
