/*
 * While vision is active, rebuilds a list of circuit blocks inside a sphere around the player on
 * every tenth call to tick, and hands that list to readers such as the HUD through hits. A block
 * counts when it has the mod's components tag or its registry path contains one of several
 * redstone words. signal turns a state's power, powered or lit property into a 0 to 15 level.
 */
package dev.evvivio.redstonevision.client;

import dev.evvivio.redstonevision.RedstoneVision;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class CircuitScanner {
    /**
     * Cap on stored hits: once it is reached the scan stops, so blocks later in the y, x, z loop
     * order are dropped.
     */
    private static final int LIMIT = 480;
    private static final TagKey<Block> COMPONENT_TAG = TagKey.create(Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath(RedstoneVision.MOD_ID, "components"));
    /**
     * hits returns this same list object, which tick clears and refills in place.
     */
    private static final List<Hit> CACHE = new ArrayList<>();
    /**
     * Counts calls while vision is active and is reset to 0 when it stops, so the first scan comes
     * ten calls after reactivation.
     */
    private static int ticks;

    private CircuitScanner() {}

    public record Hit(BlockPos pos, BlockState state) {}

    public static List<Hit> hits() {
        return CACHE;
    }

    public static void tick(Minecraft mc) {
        if (!VisionState.active()) {
            CACHE.clear();
            ticks = 0;
            return;
        }
        // Pre-increment: with ticks starting at 0, calls 10, 20, 30 and so on scan, and between
        // them the previous list stays in place.
        if (++ticks % 10 != 0) {
            return;
        }
        CACHE.clear();
        ClientLevel level = mc.level;
        BlockPos origin = mc.player.blockPosition();
        int range = VisionState.RANGE;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int dy = -range; dy <= range; dy++) {
            for (int dx = -range; dx <= range; dx++) {
                for (int dz = -range; dz <= range; dz++) {
                    // Sphere test: with range 16, the offset (10, 10, 10) gives 300, which is over
                    // 256 and skipped, while (16, 0, 0) gives exactly 256 and is kept.
                    if (dx * dx + dy * dy + dz * dz > range * range) {
                        continue;
                    }
                    pos.set(origin.getX() + dx, origin.getY() + dy, origin.getZ() + dz);
                    // Skips positions outside the build height and positions whose chunk is not
                    // loaded on the client before reading any block state.
                    if (!level.isInWorldBounds(pos) || !level.hasChunkAt(pos)) {
                        continue;
                    }
                    BlockState state = level.getBlockState(pos);
                    if (isCircuit(state)) {
                        // immutable() copies the moving cursor; storing pos itself would leave
                        // every hit pointing at the last position set.
                        CACHE.add(new Hit(pos.immutable(), state));
                        if (CACHE.size() >= LIMIT) {
                            return;
                        }
                    }
                }
            }
        }
    }

    public static boolean isCircuit(BlockState state) {
        if (state.isAir()) {
            return false;
        }
        if (state.is(COMPONENT_TAG)) {
            return true;
        }
        // Fallback for untagged blocks is a substring match on the path, in any namespace:
        // "redstone_wire" matches, while "redstone_block" matches none of the words.
        String path = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath().toLowerCase(Locale.ROOT);
        return path.contains("redstone_wire") || path.contains("redstone_cable") || path.contains("repeater")
                || path.contains("comparator") || path.contains("logic_gate") || path.contains("redstone_torch")
                || path.contains("redstone_lamp") || path.contains("redstone_relay");
    }

    public static int signal(BlockState state) {
        // Checked in order: POWER gives the level directly, POWERED and LIT map true to 15 and
        // false to 0, and a state with none of them gives -1, which the HUD shows as "n/a".
        if (state.hasProperty(BlockStateProperties.POWER)) {
            return state.getValue(BlockStateProperties.POWER);
        }
        if (state.hasProperty(BlockStateProperties.POWERED)) {
            return state.getValue(BlockStateProperties.POWERED) ? 15 : 0;
        }
        if (state.hasProperty(BlockStateProperties.LIT)) {
            return state.getValue(BlockStateProperties.LIT) ? 15 : 0;
        }
        return -1;
    }
}
