/*
 * Defines the toggle key, V by default, registers it on the mod bus, and on every client tick
 * turns presses into toggle packets and drives the circuit scan. Without goggles a press only
 * shows a message above the hotbar. With goggles the server gets a ToggleVisionPayload carrying
 * whether sneak is held.
 */
package dev.evvivio.redstonevision.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.evvivio.redstonevision.RedstoneVision;
import dev.evvivio.redstonevision.network.ToggleVisionPayload;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public final class VisionKeys {
    private static final KeyMapping TOGGLE = new KeyMapping("key.redstonevision.toggle", InputConstants.Type.KEYSYM,
            InputConstants.KEY_V, "key.categories.redstonevision");

    private VisionKeys() {}

    @EventBusSubscriber(modid = RedstoneVision.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class Registration {
        @SubscribeEvent
        public static void keys(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE);
        }
    }

    @EventBusSubscriber(modid = RedstoneVision.MOD_ID, value = Dist.CLIENT)
    public static final class Runtime {
        @SubscribeEvent
        public static void tick(ClientTickEvent.Post event) {
            Minecraft mc = Minecraft.getInstance();
            // Drains every queued press this tick, so several quick presses each send their own
            // packet.
            while (TOGGLE.consumeClick()) {
                // hasGoggles is also false for a null player, so this branch checks the player
                // again before showing the message, and the send below only runs with a player
                // present.
                if (!VisionState.hasGoggles()) {
                    if (mc.player != null) {
                        mc.player.displayClientMessage(
                                Component.translatable("message.redstonevision.need_goggles"), true);
                    }
                    continue;
                }
                PacketDistributor.sendToServer(new ToggleVisionPayload(mc.player.isShiftKeyDown()));
            }
            // The scan is called every tick whether or not a key was pressed; CircuitScanner
            // itself limits scans to every tenth call.
            if (mc.level != null && mc.player != null) {
                CircuitScanner.tick(mc);
            }
        }
    }
}
