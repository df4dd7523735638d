/*
 * Mod entry point that attaches the deferred registers for components, armor materials, items and
 * menus to the mod event bus. It also adds the payload registration listener and puts the goggles
 * into the Tools and Utilities creative tab.
 */
package dev.evvivio.redstonevision;

import dev.evvivio.redstonevision.network.ToggleVisionPayload;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(RedstoneVision.MOD_ID)
public final class RedstoneVision {
    public static final String MOD_ID = "redstonevision";

    public RedstoneVision(IEventBus bus) {
        ModDataComponents.COMPONENTS.register(bus);
        ModItems.ARMOR_MATERIALS.register(bus);
        ModItems.ITEMS.register(bus);
        ModMenus.MENUS.register(bus);
        bus.addListener(ToggleVisionPayload::register);
        bus.addListener(this::creative);
    }

    private void creative(BuildCreativeModeTabContentsEvent event) {
        // Every other creative tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModItems.GOGGLES.get());
        }
    }
}
