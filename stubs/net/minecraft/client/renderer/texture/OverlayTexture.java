// Stand-in for Minecraft 1.21.1: packed overlay.
package net.minecraft.client.renderer.texture;

public interface OverlayTexture {
  int NO_OVERLAY = 10 << 16;
}
