// Stand-in for Minecraft 1.21.1: key codes.
package com.mojang.blaze3d.platform;

public interface InputConstants {
  int KEY_V = 86;

  enum Type { KEYSYM }
}
