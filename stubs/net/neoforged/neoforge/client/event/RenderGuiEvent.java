// Stand-in for NeoForge 21.1: HUD rendering.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

public final class RenderGuiEvent {
  public static class Post extends Event {
    private final GuiGraphics graphics;

    public Post(GuiGraphics graphics) { this.graphics = graphics; }
    public GuiGraphics getGuiGraphics() { return graphics; }
  }
}
