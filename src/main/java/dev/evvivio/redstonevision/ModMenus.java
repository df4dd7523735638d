/*
 * Holds the mod's deferred register for menu types and adds the charger type to it, whose factory
 * builds a GogglesChargeMenu from a window id and the player's inventory; CHARGER resolves only
 * after MENUS is attached to the mod event bus and the menu register event has run.
 */
package dev.evvivio.redstonevision;

import dev.evvivio.redstonevision.menu.GogglesChargeMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    private ModMenus() {}

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, RedstoneVision.MOD_ID);

    // The client builds its unbound copy of the menu from this type.
    public static final DeferredHolder<MenuType<?>, MenuType<GogglesChargeMenu>> CHARGER = MENUS.register("charger",
            () -> new MenuType<>(GogglesChargeMenu::new, FeatureFlags.DEFAULT_FLAGS));
}
