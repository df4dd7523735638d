// Stand-in for Minecraft 1.21.1: a GUI button, which is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
  private final Component message;
  private final OnPress onPress;
  private int x, y, width, height;

  private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

  public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

  public Button bounds(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    return this;
  }

  public Button build() { return this; }
  public void onPress() { onPress.onPress(this); }

  /**
   * Drawn as a flat grey box, with no hover or inactive look as the real button has.
   */
  public void render(GuiGraphics g) {
    g.fill(x, y, x + width, y + height, 0xFF6F6F6F);
    g.drawCenteredString(Minecraft.getInstance().font, message.getString(), x + width / 2, y + (height - 8) / 2, -1);
  }

  public interface OnPress {
    void onPress(Button button);
  }
}
