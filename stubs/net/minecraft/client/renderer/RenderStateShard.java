// Stand-in for Minecraft 1.21.1: render state; no GPU here.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

public class RenderStateShard {
  protected static final RenderStateShard RENDERTYPE_ENTITY_CUTOUT_SHADER = shard("entity_cutout_shader"),
      RENDERTYPE_LINES_SHADER = shard("lines_shader"), BLOCK_SHEET_MIPPED = shard("block_sheet_mipped"),
      NO_DEPTH_TEST = shard("no_depth_test"), COLOR_WRITE = shard("color_write"), NO_CULL = shard("no_cull"),
      LIGHTMAP = shard("lightmap"), OVERLAY = shard("overlay"), TRANSLUCENT_TRANSPARENCY = shard("translucent");
  protected final String name;

  /**
   * The setup and clear actions are dropped here; the game runs them around each draw.
   */
  public RenderStateShard(String name, Runnable setupState, Runnable clearState) { this.name = name; }
  private static RenderStateShard shard(String name) { return new RenderStateShard(name, null, null); }
  public String toString() { return name; }

  protected static class LineStateShard extends RenderStateShard {
    /**
     * The width is ignored.
     */
    public LineStateShard(OptionalDouble width) { super("lines", null, null); }
  }
}
