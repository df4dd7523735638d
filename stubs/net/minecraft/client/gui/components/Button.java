// Stand-in for Minecraft 1.21.1: a GUI button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress action, int[] bounds) {
  public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

  public void onPress() { action.onPress(this); }

  public void render(GuiGraphics g) {
    g.fill(bounds[0], bounds[1], bounds[0] + bounds[2], bounds[1] + bounds[3], 0xFF6F6F6F);
    g.drawCenteredString(Minecraft.getInstance().font, message.getString(), bounds[0] + bounds[2] / 2, bounds[1] + (bounds[3] - 8) / 2, -1);
  }

  public interface OnPress {
    void onPress(Button button);
  }

  public record Builder(Component message, OnPress onPress, int[] bounds) {
    Builder(Component message, OnPress onPress) { this(message, onPress, new int[] {0, 0, 150, 20}); }

    public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, new int[] {x, y, width, height}); }

    public Button build() { return new Button(message, onPress, bounds); }
  }
}
