/*
 * Registers two item data components under the mod's namespace, an integer and a boolean, and each
 * is both saved with the stack and synced to clients.
 */
package dev.evvivio.redstonevision;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    private ModDataComponents() {}

    /**
     * Deferred register for both component types; RedstoneVision attaches it to the mod event bus,
     * and the holders below can only be resolved after that.
     */
    public static final DeferredRegister.DataComponents COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, RedstoneVision.MOD_ID);

    /**
     * The persistent codec writes the value into saved stack data, and the var-int stream codec
     * keeps small counts compact when sent over the network.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> FUEL_TICKS = COMPONENTS
            .registerComponentType("fuel_ticks", builder -> builder
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT));

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> VISION_ENABLED =
            COMPONENTS.registerComponentType("vision_enabled", builder -> builder
                    .persistent(Codec.BOOL)
                    .networkSynchronized(ByteBufCodecs.BOOL));
}
