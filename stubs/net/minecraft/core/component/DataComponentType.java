// Stand-in for Minecraft 1.21.1: item stack data components.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;

public final class DataComponentType<T> {
  public static <T> Builder<T> builder() { return new Builder<>(); }
  public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }

  public static final class Builder<T> {
    /**
     * Both codecs are ignored here; the game's type keeps them for saving and syncing.
     */
    public Builder<T> persistent(Codec<T> codec) { return this; }
    public Builder<T> networkSynchronized(StreamCodec<?, T> codec) { return this; }
    public DataComponentType<T> build() { return new DataComponentType<>(); }
  }
}
