// Stand-in for Minecraft 1.21.1: a registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();
  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public ResourceKey<? extends Registry<T>> key() { return key; }

  /**
   * A repeated id or value is silently overwritten here, whereas the game's registry throws.
   */
  public <V extends T> V register(ResourceLocation id, V value) {
    byId.put(id, value);
    ids.put(value, id);
    return value;
  }

  public ResourceLocation getKey(T value) { return ids.get(value); }
  public T get(ResourceLocation id) { return byId.get(id); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
