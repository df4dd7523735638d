/*
 * Client screen for the charger menu, drawn with solid fills and no texture: a panel, one framed
 * slot, a 3-by-9 inventory grid with a hotbar row, and a red charge bar. The Load button sends
 * button id 0 to the server under the menu's container id. The labels show the remaining charge
 * from menu.chargeTicks() as minutes and seconds.
 */
package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.item.GogglesPower;
import dev.evvivio.redstonevision.menu.GogglesChargeMenu;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public final class GogglesChargeScreen extends AbstractContainerScreen<GogglesChargeMenu> {
    public GogglesChargeScreen(GogglesChargeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // These sizes are set in the constructor because super.init computes leftPos and topPos
        // from them.
        imageWidth = 176;
        imageHeight = 166;
        inventoryLabelY = 72;
    }

    @Override
    protected void init() {
        super.init();
        addRenderableWidget(Button.builder(Component.translatable("screen.redstonevision.load"), button -> {
            if (minecraft != null && minecraft.gameMode != null) {
                // The server passes id 0 to the menu's clickMenuButton, which decides what loading
                // does.
                minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 0);
            }
        }).bounds(leftPos + 106, topPos + 35, 62, 20).build());
    }

    @Override
    protected void renderBg(GuiGraphics g, float partial, int mouseX, int mouseY) {
        g.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xF0202630);
        g.fill(leftPos + 3, topPos + 3, leftPos + imageWidth - 3, topPos + imageHeight - 3, 0xFF363D48);
        g.fill(leftPos + 6, topPos + 18, leftPos + imageWidth - 6, topPos + 66, 0xFF242B34);
        // An 18-pixel square at (79, 35), the size of one slot frame.
        g.fill(leftPos + 79, topPos + 35, leftPos + 97, topPos + 53, 0xFF0E141B);
        g.fill(leftPos + 7, topPos + 83, leftPos + 169, topPos + 138, 0xFF262D36);
        g.fill(leftPos + 7, topPos + 141, leftPos + 169, topPos + 160, 0xFF262D36);
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 9; col++) {
                int x = leftPos + 7 + col * 18;
                // Rows 0 to 2 start at y 83, 101 and 119; row 3 is the hotbar, set apart at y 141.
                int y = topPos + (row < 3 ? 83 + row * 18 : 141);
                g.fill(x, y, x + 18, y + 18, 0xFF161D25);
                g.fill(x + 1, y + 1, x + 17, y + 17, 0xFF303A45);
            }
        }
        // Bar width out of 156 pixels, the span from x 10 to 166: at half of MAX_TICKS it is 156 ×
        // 0.5 = 78 pixels, and the float math keeps the fraction until rounding.
        int filled = Math.round(156F * menu.chargeTicks() / GogglesPower.MAX_TICKS);
        g.fill(leftPos + 10, topPos + 58, leftPos + 166, topPos + 63, 0xFF111923);
        // Skipped at 0 so an empty charge draws no fill.
        if (filled > 0) {
            g.fill(leftPos + 10, topPos + 58, leftPos + 10 + filled, topPos + 63, 0xFFDA4545);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        g.drawString(font, title, titleLabelX, 6, 0xFFEEEEEE, false);
        // Whole seconds rounded up at 20 ticks per second: 21 ticks give 2 and 0 gives 0, and then
        // 125 seconds shows as 2:05.
        int seconds = (menu.chargeTicks() + 19) / 20;
        g.drawString(font, Component.translatable("screen.redstonevision.remaining",
                String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)), 8, 22, 0xFFFFAAAA, false);
        g.drawString(font, Component.translatable("screen.redstonevision.insert"), 8, 45, 0xFFCCCCCC, false);
        g.drawString(font, playerInventoryTitle, 8, inventoryLabelY, 0xFFDDDDDD, false);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partial) {
        super.render(g, mouseX, mouseY, partial);
        // Drawn after super.render so hover tooltips sit on top of everything else.
        renderTooltip(g, mouseX, mouseY);
    }
}
