// Stand-in for Minecraft 1.21.1: buffers by render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.world.phys.Vec3;

public interface MultiBufferSource {
  VertexConsumer getBuffer(RenderType type);

  class BufferSource implements MultiBufferSource {
    private final Map<RenderType, VertexConsumer> open = new HashMap<>();
    public Vec3 camera;

    public VertexConsumer getBuffer(RenderType type) { return open.computeIfAbsent(type, t -> new VertexConsumer(camera, new ArrayList<>())); }

    public void endBatch(RenderType type) {
      // Prints each recorded draw instead of sending vertices to the GPU.
      Optional.ofNullable(open.remove(type)).ifPresent(buffer -> buffer.drawn().forEach(draw -> System.out.println(draw + " [" + type + "]")));
    }
  }
}
