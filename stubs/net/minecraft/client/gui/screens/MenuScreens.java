// Stand-in for Minecraft 1.21.1: screens by menu type.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public final class MenuScreens {
  public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  /**
   * An unregistered type throws rather than logs, and the player's open menu is left unset.
   */
  public static <T extends AbstractContainerMenu> T create(MenuType<T> type, Minecraft mc, int id, Component title) {
    T menu = type.create(id, mc.player.getInventory());
    mc.setScreen(((ScreenConstructor<T, ?>) SCREENS.get(type)).create(menu, mc.player.getInventory(), title));
    return menu;
  }

  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
    U create(T menu, Inventory inventory, Component title);
  }
}
