// Stand-in for Minecraft 1.21.1: render buffers.
package net.minecraft.client.renderer;

public record RenderBuffers(MultiBufferSource.BufferSource bufferSource) {
  public RenderBuffers() { this(new MultiBufferSource.BufferSource()); }
}
