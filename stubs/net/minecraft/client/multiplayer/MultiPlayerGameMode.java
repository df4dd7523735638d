// Stand-in for Minecraft 1.21.1: client actions on the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
  /**
   * Runs the button on the local menu at once instead of sending a packet to the server.
   */
  public void handleInventoryButtonClick(int containerId, int buttonId) {
    Minecraft mc = Minecraft.getInstance();
    AbstractContainerMenu menu = mc.player.containerMenu;
    if (menu != null && menu.containerId == containerId && menu.clickMenuButton(mc.player, buttonId)) menu.broadcastChanges();
  }
}
