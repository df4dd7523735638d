/*
 * Draws a second, full-bright copy of every block in CircuitScanner.hits(), plus a coloured
 * outline box around each, during the level render's after-particles stage and only while
 * VisionState.active() is true. It makes two passes over the same hit list: the first renders
 * block models into the CIRCUITS render type and flushes it, and the second adds line boxes to
 * OUTLINES, coloured by CircuitScanner.signal().
 */
package dev.evvivio.redstonevision.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.evvivio.redstonevision.RedstoneVision;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.model.data.ModelData;

@EventBusSubscriber(modid = RedstoneVision.MOD_ID, value = Dist.CLIENT)
public final class VisionWorldRenderer {
    private VisionWorldRenderer() {
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // The event fires once per render stage, so without the stage filter the overlay would be
        // drawn several times each frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || !VisionState.active()) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || CircuitScanner.hits().isEmpty()) return;

        Vec3 camera = event.getCamera().getPosition();
        // A fresh pose stack is shifted by the negative camera position, so absolute block
        // coordinates become camera-relative.
        PoseStack pose = new PoseStack();
        pose.translate(-camera.x, -camera.y, -camera.z);

        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        for (CircuitScanner.Hit hit : CircuitScanner.hits()) {
            BlockPos pos = hit.pos();
            BlockState state = hit.state();
            pose.pushPose();
            pose.translate(pos.getX(), pos.getY(), pos.getZ());
            mc.getBlockRenderer().renderSingleBlock(state, pose, buffers, LightTexture.FULL_BRIGHT,
                    OverlayTexture.NO_OVERLAY, ModelData.EMPTY, VisionRenderTypes.CIRCUITS);
            pose.popPose();
        }
        // The circuit geometry is flushed before the line buffer is requested, so the block batch
        // is submitted ahead of the outlines.
        buffers.endBatch(VisionRenderTypes.CIRCUITS);

        VertexConsumer lines = buffers.getBuffer(VisionRenderTypes.OUTLINES);
        for (CircuitScanner.Hit hit : CircuitScanner.hits()) {
            BlockPos p = hit.pos();
            int power = CircuitScanner.signal(hit.state());
            float r = power > 0 ? 1F : 0.25F;
            // Powered blocks go from red-orange to orange-red: power 15 gives green 0.10 + 0.20 =
            // 0.30, and power 7 gives about 0.19. Power 0 gives light blue (0.25, 0.75, 1).
            float g = power > 0 ? 0.10F + 0.20F * power / 15F : 0.75F;
            float b = power > 0 ? 0.10F : 1F;
            // Each box is inset 0.02 on every side, so it spans 0.02 to 0.98 of the block and sits
            // just inside its edges.
            LevelRenderer.renderLineBox(pose, lines,
                    p.getX() + 0.02D, p.getY() + 0.02D, p.getZ() + 0.02D,
                    p.getX() + 0.98D, p.getY() + 0.98D, p.getZ() + 0.98D,
                    r, g, b, 0.94F);
        }
        buffers.endBatch(VisionRenderTypes.OUTLINES);
    }
}
