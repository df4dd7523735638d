// Stand-in for Minecraft 1.21.1: packed light.
package net.minecraft.client.renderer;

public interface LightTexture {
  int FULL_BRIGHT = 15 << 4 | 15 << 20;
}
