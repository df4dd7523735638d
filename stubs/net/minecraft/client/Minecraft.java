// Stand-in for Minecraft 1.21.1: the client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font font = new Font();
  private final RenderBuffers renderBuffers = new RenderBuffers();
  private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
  private final EntityModelSet entityModels = new EntityModelSet();
  public ClientLevel level;
  public ServerPlayer player;
  public MultiPlayerGameMode gameMode;
  public AbstractContainerScreen<?> screen;

  public static Minecraft getInstance() { return INSTANCE; }
  public RenderBuffers renderBuffers() { return renderBuffers; }
  public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
  public EntityModelSet getEntityModels() { return entityModels; }

  public void setScreen(AbstractContainerScreen<?> next) {
    if (screen != null) System.out.println("[screen] closed " + screen.getTitle());
    screen = next;
    if (next == null) return;
    // Screens are laid out at a fixed 480 by 270 here, and the old screen gets no removed call,
    // unlike the real client.
    next.init(this, 480, 270);
    System.out.println("[screen] opened " + next.getTitle());
  }
}
