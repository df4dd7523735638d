/*
 * Client-side queries for the vision feature. hasGoggles checks the head slot for the goggles
 * item, and active also needs a loaded level and GogglesPower.enabled on that stack. RANGE sets
 * the radius of both the scan and the HUD's look ray.
 */
package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.ModItems;
import dev.evvivio.redstonevision.item.GogglesPower;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;

public final class VisionState {
    public static final int RANGE = 16;
    public static final float TERRAIN_ALPHA = 0.30F;

    private VisionState() {}

    public static boolean hasGoggles() {
        Minecraft mc = Minecraft.getInstance();
        return mc.player != null && mc.player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.GOGGLES.get());
    }

    public static boolean active() {
        Minecraft mc = Minecraft.getInstance();
        return mc.level != null && hasGoggles() && GogglesPower.enabled(mc.player.getItemBySlot(EquipmentSlot.HEAD));
    }
}
