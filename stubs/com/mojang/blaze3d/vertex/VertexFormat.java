// Stand-in for Minecraft 1.21.1: a vertex format.
package com.mojang.blaze3d.vertex;

public final class VertexFormat {
  public enum Mode { LINES, QUADS }
}
