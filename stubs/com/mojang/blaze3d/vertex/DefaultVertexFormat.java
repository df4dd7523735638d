// Stand-in for Minecraft 1.21.1: vertex formats.
package com.mojang.blaze3d.vertex;

public interface DefaultVertexFormat {
  VertexFormat NEW_ENTITY = new VertexFormat();
  VertexFormat POSITION_COLOR_NORMAL = new VertexFormat();
}
