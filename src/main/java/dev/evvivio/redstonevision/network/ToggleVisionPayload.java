/*
 * Client-to-server packet carrying one boolean: true asks for the charge menu of the head-worn
 * goggles, and false flips their vision toggle. The handler first requires goggles in the helmet
 * slot and otherwise sends an action-bar message. Switching on is refused when the goggles have no
 * charge.
 */
package dev.evvivio.redstonevision.network;

import dev.evvivio.redstonevision.ModItems;
import dev.evvivio.redstonevision.RedstoneVision;
import dev.evvivio.redstonevision.item.GogglesPower;
import dev.evvivio.redstonevision.menu.GogglesChargeMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.Nullable;

/**
 * Toggles vision on the worn goggles, or requests their charge menu. The
 * server checks the helmet slot before opening the menu or flipping the toggle.
 */
public record ToggleVisionPayload(boolean openCharge) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<ToggleVisionPayload> TYPE =
            new CustomPacketPayload.Type<>(
                    ResourceLocation.fromNamespaceAndPath(RedstoneVision.MOD_ID, "toggle_vision"));

    /**
     * The payload is encoded as a single boolean.
     */
    public static final StreamCodec<FriendlyByteBuf, ToggleVisionPayload> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.BOOL, ToggleVisionPayload::openCharge, ToggleVisionPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // Registered under network version "2", and only for the client-to-server direction.
        event.registrar("2").playToServer(TYPE, STREAM_CODEC, (ToggleVisionPayload message, IPayloadContext context) -> {
            // Payloads that do not come from a server-side player are ignored.
            if (!(context.player() instanceof ServerPlayer player)) return;
            ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
            if (!helmet.is(ModItems.GOGGLES.get())) {
                player.displayClientMessage(Component.translatable("message.redstonevision.need_goggles"), true);
                return;
            }
            if (message.openCharge()) {
                player.openMenu(new MenuProvider() {
                    @Override
                    public Component getDisplayName() {
                        return Component.translatable("screen.redstonevision.title");
                    }

                    @Override
                    public @Nullable AbstractContainerMenu createMenu(
                            int id, Inventory inventory, Player ignored) {
                        // equipped=true binds the menu to the helmet stack, so it stays open only
                        // while that same instance is worn.
                        return new GogglesChargeMenu(id, inventory, true);
                    }
                });
                return;
            }
            // enabled() is false both when the goggles are switched off and when they have no
            // charge, so with zero ticks next is true and the need_fuel branch handles it.
            boolean next = !GogglesPower.enabled(helmet);
            if (next && GogglesPower.ticks(helmet) == 0) {
                player.displayClientMessage(Component.translatable("message.redstonevision.need_fuel"), true);
                return;
            }
            // setEnabled stores true only if charge remains, which the check above has already
            // ensured.
            GogglesPower.setEnabled(helmet, next);
            player.displayClientMessage(
                    Component.translatable(next ? "message.redstonevision.on" : "message.redstonevision.off"),
                    true);
        });
    }
}
