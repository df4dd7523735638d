/*
 * Client-only mod-bus listeners that wire the goggles into rendering and UI. The charger menu type
 * gets its screen, the goggle layer gets its mesh definition, and the goggles item gets a client
 * extension that swaps in the goggle model when worn. The extension bakes from the layer
 * registered here, so that layer has to be defined before the first armor render.
 */
package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.ModItems;
import dev.evvivio.redstonevision.ModMenus;
import dev.evvivio.redstonevision.RedstoneVision;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = RedstoneVision.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientMenus {
    private ClientMenus() {}

    @SubscribeEvent
    public static void register(RegisterMenuScreensEvent event) {
        // Binds the CHARGER menu type to GogglesChargeScreen's constructor, so the client opens
        // that screen whenever the server opens such a menu.
        event.register(ModMenus.CHARGER.get(), GogglesChargeScreen::new);
    }

    @SubscribeEvent
    public static void models(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createLayer is passed as a supplier and is called by the game when it builds the layer
        // definitions.
        event.registerLayerDefinition(GogglesArmorModel.LAYER, GogglesArmorModel::createLayer);
    }

    @SubscribeEvent
    public static void extensions(RegisterClientExtensionsEvent event) {
        // Hands the goggle mesh to the armor layer, so worn goggles do not render as a plain helmet.
        event.registerItem(new IClientItemExtensions() {
            // Held per extension instance, so one baked model serves every wearer.
            private GogglesArmorModel model;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot,
                    HumanoidModel<?> original) {
                // Baked once, on first use, after the layer has been registered.
                if (model == null) {
                    model = new GogglesArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(GogglesArmorModel.LAYER));
                }
                // The original model argument is ignored; the same instance is returned for every
                // entity and slot.
                return model;
            }
        }, ModItems.GOGGLES.get());
    }
}
