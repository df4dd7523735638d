/*
 * Defines and wraps the 3D mesh for worn goggles: createLayer builds a humanoid mesh whose head
 * part holds two eyecups, two lenses, a bridge and two side straps. The constructor turns the
 * baked root into a HumanoidModel. LAYER is the key that ties the definition registered in
 * ClientMenus to the model baked there.
 */
package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.RedstoneVision;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class GogglesArmorModel extends HumanoidModel<LivingEntity> {
    /**
     * Layer "main" under engineer_goggles in the mod namespace; registering and baking have to use
     * this same key.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(RedstoneVision.MOD_ID, "engineer_goggles"), "main");

    public GogglesArmorModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createLayer() {
        // Starts from the vanilla humanoid mesh so every part the HumanoidModel constructor looks
        // up exists, and only the head and hat children are then replaced.
        MeshDefinition mesh = HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);
        PartDefinition root = mesh.getRoot();
        // Coordinates are in model pixels relative to the head pivot, with negative y up and
        // negative z toward the face, so boxes near z -5 sit just in front of the head and the
        // straps at x about plus or minus 4 run along its sides.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                // Left and right eyecups.
                .texOffs(0, 0).addBox(-3.80F, -6.35F, -5.05F, 3.5F, 3.0F, 1.15F)
                .texOffs(18, 0).addBox(0.30F, -6.35F, -5.05F, 3.5F, 3.0F, 1.15F)
                // Thin lenses on the front of each eyecup.
                .texOffs(0, 9).addBox(-3.35F, -5.95F, -5.22F, 2.65F, 2.2F, 0.16F)
                .texOffs(16, 9).addBox(0.70F, -5.95F, -5.22F, 2.65F, 2.2F, 0.16F)
                // Bridge between the eyecups.
                .texOffs(36, 0).addBox(-0.55F, -5.40F, -4.95F, 1.10F, 0.70F, 0.80F)
                // Side straps along the head.
                .texOffs(44, 0).addBox(-4.18F, -5.55F, -3.95F, 0.45F, 1.0F, 7.70F)
                .texOffs(44, 9).addBox(3.73F, -5.55F, -3.95F, 0.45F, 1.0F, 7.70F),
                PartPose.ZERO);
        // Empty hat: the default hat overlay is dropped, but the child still exists for the
        // model's part lookup.
        root.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        // The texture is 64 by 32, and the texOffs values above are positions in that sheet.
        return LayerDefinition.create(mesh, 64, 32);
    }
}
