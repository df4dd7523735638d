// Stand-in for Minecraft 1.21.1: key bindings.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
  private final String name;
  private final String category;
  private final int keyCode;
  private int clickCount;

  /**
   * The type argument is dropped here, unlike the real KeyMapping.
   */
  public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
    this.name = name;
    this.keyCode = keyCode;
    this.category = category;
  }

  public boolean consumeClick() {
    if (clickCount == 0) return false;
    clickCount--;
    return true;
  }

  public void click() { clickCount++; }
  public int getKeyCode() { return keyCode; }
  public String toString() { return name + " on " + (char) keyCode + " in " + category; }
}
