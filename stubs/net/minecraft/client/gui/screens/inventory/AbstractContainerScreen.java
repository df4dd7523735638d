// Stand-in for Minecraft 1.21.1: menu screens.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
  private final List<Button> widgets = new ArrayList<>();
  protected final T menu;
  protected final Component title;
  protected final Component playerInventoryTitle;
  protected Minecraft minecraft;
  protected Font font;
  protected int width, height, leftPos, topPos, imageWidth = 176, imageHeight = 166, titleLabelX = 8, inventoryLabelY = 72;

  protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
    this.menu = menu;
    this.title = title;
    this.playerInventoryTitle = inventory.getDisplayName();
  }

  public Component getTitle() { return title; }
  public List<Button> children() { return widgets; }

  public final void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.font = minecraft.font;
    this.width = width;
    this.height = height;
    widgets.clear();
    init();
  }

  protected void init() {
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
  }

  protected <W extends Button> W addRenderableWidget(W widget) {
    widgets.add(widget);
    return widget;
  }

  protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
  protected abstract void renderLabels(GuiGraphics graphics, int mouseX, int mouseY);

  /**
   * Only the background, buttons and labels are drawn; the real screen also draws the slots, their
   * items and the carried stack, and passes the mouse position to its widgets.
   */
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    renderBg(graphics, partialTick, mouseX, mouseY);
    widgets.forEach(widget -> widget.render(graphics));
    graphics.pose().pushPose();
    graphics.pose().translate(leftPos, topPos, 0);
    renderLabels(graphics, mouseX, mouseY);
    graphics.pose().popPose();
  }

  /** There is no mouse pointer here, so no slot is hovered and no tooltip shows. */
  protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {}
}
