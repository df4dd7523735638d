package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.ModMenus;
import dev.evvivio.redstonevision.RedstoneVision;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = RedstoneVision.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientMenus {
    private ClientMenus() {}

    @SubscribeEvent
    public static void register(RegisterMenuScreensEvent event) {
        // Binds the charger menu type to its screen on the client.
        event.register(ModMenus.CHARGER.get(), GogglesChargeScreen::new);
    }

    @SubscribeEvent
    public static void models(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The layer must be registered before the armor model can be baked from it.
        event.registerLayerDefinition(GogglesArmorModel.LAYER, GogglesArmorModel::createLayer);
    }
}
