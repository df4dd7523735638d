/*
 * Draws the goggles' status line every frame while they are worn, and while vision is active it
 * names the circuit block the player is looking at. The target comes from CircuitScanner's cached
 * hits rather than a world ray trace: each hit's block box is clipped against the view ray and the
 * nearest entry point wins. Its power and delay are then printed below the crosshair.
 */
package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.RedstoneVision;
import dev.evvivio.redstonevision.item.GogglesPower;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = RedstoneVision.MOD_ID, value = Dist.CLIENT)
public final class VisionHud {
    private VisionHud() {}

    @SubscribeEvent
    public static void hud(RenderGuiEvent.Post event) {
        // hasGoggles is false for a null player, so mc.player is non-null below.
        if (!VisionState.hasGoggles()) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        boolean active = VisionState.active();
        // Remaining charge in whole seconds, rounded up, so 41 ticks show as 3.
        int seconds = (GogglesPower.ticks(mc.player.getItemBySlot(EquipmentSlot.HEAD)) + 19) / 20;
        event.getGuiGraphics().drawString(mc.font,
                Component.translatable(active ? "hud.redstonevision.active" : "hud.redstonevision.inactive", seconds),
                8, 8, active ? 0xFF65E6E3 : 0xFFDD8770, true);
        // While inactive, only the controls hint is added and the target search is skipped.
        if (!active) {
            event.getGuiGraphics().drawString(mc.font, Component.translatable("hud.redstonevision.controls"),
                    8, 20, 0xFFCCCCCC, true);
            return;
        }
        Vec3 start = mc.player.getEyePosition();
        // The ray is RANGE blocks long, the same radius the scan uses.
        Vec3 end = start.add(mc.player.getLookAngle().scale(VisionState.RANGE));
        double nearest = Double.MAX_VALUE;
        CircuitScanner.Hit selected = null;
        for (CircuitScanner.Hit hit : CircuitScanner.hits()) {
            // The 0.01 inflation lets rays that graze an edge still register, and the squared
            // distance to the entry point ranks the hits. No other blocks are tested, so a circuit
            // behind a wall can be picked.
            Optional<Vec3> cut = new AABB(hit.pos()).inflate(0.01).clip(start, end);
            if (cut.isPresent()) {
                double d = cut.get().distanceToSqr(start);
                if (d < nearest) {
                    nearest = d;
                    selected = hit;
                }
            }
        }
        if (selected == null) {
            return;
        }
        BlockState state = selected.state();
        String name = state.getBlock().getName().getString();
        int value = CircuitScanner.signal(state);
        // A powered repeater has POWERED and DELAY but no POWER, so it shows "Power: 15/15 |
        // Delay: 2 ticks" at delay 2; a state with none of the three power properties shows
        // "Signal: n/a".
        String power = value >= 0 ? "Power: " + value + "/15" : "Signal: n/a";
        if (state.hasProperty(BlockStateProperties.DELAY)) {
            power += " | Delay: " + state.getValue(BlockStateProperties.DELAY) + " ticks";
        }
        int x = event.getGuiGraphics().guiWidth() / 2;
        int y = event.getGuiGraphics().guiHeight() / 2 + 18;
        event.getGuiGraphics().drawCenteredString(mc.font, name, x, y, 0xFFEEDDAA);
        event.getGuiGraphics().drawCenteredString(mc.font, power, x, y + 11, 0xFFFF6666);
    }
}
