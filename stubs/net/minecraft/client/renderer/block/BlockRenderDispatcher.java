// Stand-in for Minecraft 1.21.1: draws single blocks.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
  /**
   * Records a line of text; light, overlay and model data are ignored.
   */
  public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay, ModelData data, RenderType type) {
    VertexConsumer buffer = buffers.getBuffer(type);
    buffer.drawn().add("block " + state + " at " + pose.offset().add(buffer.camera()));
  }
}
