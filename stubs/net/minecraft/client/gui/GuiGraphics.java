// Stand-in for Minecraft 1.21.1: GUI drawing, printed.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public record GuiGraphics(PoseStack pose, int guiWidth, int guiHeight) {
  public GuiGraphics(int width, int height) { this(new PoseStack(), width, height); }

  public void fill(int x1, int y1, int x2, int y2, int colour) {
    System.out.printf("fill %s %dx%d #%08X%n", at(x1, y1), x2 - x1, y2 - y1, colour);
  }

  public void drawString(Font font, Component text, int x, int y, int colour, boolean shadow) {
    System.out.printf("text \"%s\" at %s #%08X%n", text, at(x, y), colour);
  }

  public void drawCenteredString(Font font, String text, int x, int y, int colour) {
    System.out.printf("text \"%s\" centred on %s #%08X%n", text, at(x, y), colour);
  }

  /**
   * Font and shadow are ignored; only the pose offset moves positions, cut to whole pixels.
   */
  private String at(int x, int y) { return (x + (int) pose.offset().x) + "," + (y + (int) pose.offset().y); }
}
