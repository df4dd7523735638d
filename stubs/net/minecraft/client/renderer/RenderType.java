// Stand-in for Minecraft 1.21.1: render types.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
  private RenderType(String name) { super(name, null, null); }

  /**
   * Only the name is kept; the format, mode, buffer size, flags and state are all dropped.
   */
  public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
      boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
    return new RenderType(name);
  }

  /** The state shards would set up the GPU; the stand-in draws nothing, so it only accepts them. */
  public static final class CompositeState {
    public static CompositeState builder() { return new CompositeState(); }
    public CompositeState setShaderState(RenderStateShard shard) { return this; }
    public CompositeState setTextureState(RenderStateShard shard) { return this; }
    public CompositeState setDepthTestState(RenderStateShard shard) { return this; }
    public CompositeState setWriteMaskState(RenderStateShard shard) { return this; }
    public CompositeState setCullState(RenderStateShard shard) { return this; }
    public CompositeState setLightmapState(RenderStateShard shard) { return this; }
    public CompositeState setOverlayState(RenderStateShard shard) { return this; }
    public CompositeState setLineState(RenderStateShard shard) { return this; }
    public CompositeState setTransparencyState(RenderStateShard shard) { return this; }
    public CompositeState createCompositeState(boolean outline) { return this; }
  }
}
