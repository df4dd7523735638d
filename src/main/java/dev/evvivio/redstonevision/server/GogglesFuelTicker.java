/*
 * Runs once per player per server tick to handle fuel for goggles worn on the head. Each tick it
 * records the current head stack in a shared map, switches the goggles on or off when a different
 * stack appears in the head slot, and then drains one tick of fuel.
 */
package dev.evvivio.redstonevision.server;

import dev.evvivio.redstonevision.ModItems;
import dev.evvivio.redstonevision.RedstoneVision;
import dev.evvivio.redstonevision.item.GogglesPower;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Drains goggles fuel every server tick and toggles the goggles when they are put on.
 */
@EventBusSubscriber(modid = RedstoneVision.MOD_ID)
public final class GogglesFuelTicker {

    /**
     * Holds the last head stack seen for each player. The map has weak keys, so it does not keep
     * players alive.
     */
    private static final Map<ServerPlayer, ItemStack> PREVIOUS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private GogglesFuelTicker() {
    }

    @SubscribeEvent
    public static void tick(final PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof final ServerPlayer player)) {
            return;
        }

        final ItemStack head = player.getItemBySlot(EquipmentSlot.HEAD);
        // put returns null on a player's first tick, so that tick counts as a change. The stack is
        // stored before the goggles check, so taking goggles off updates the map.
        final ItemStack previous = PREVIOUS.put(player, head);
        if (!head.is(ModItems.GOGGLES.get())) {
            return;
        }

        // Handle auto enable when head changes
        if (previous != head) {
            // The comparison is by reference, so any new stack object counts as putting goggles
            // on. If it has fuel left, the goggles are enabled; otherwise they are disabled.
            if (GogglesPower.ticks(head) > 0) {
                GogglesPower.setEnabled(head, true);
                player.displayClientMessage(Component.translatable("message.redstonevision.auto"), true);
            } else {
                GogglesPower.setEnabled(head, false);
                player.displayClientMessage(Component.translatable("message.redstonevision.need_fuel"), true);
            }
        }

        // Consume fuel
        if (GogglesPower.drainTick(head)) {
            // When drainTick returns true, the empty message is shown on the action bar.
            player.displayClientMessage(Component.translatable("message.redstonevision.empty"), true);
        }
    }
}
