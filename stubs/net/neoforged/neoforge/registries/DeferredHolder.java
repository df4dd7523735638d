// Stand-in for NeoForge 21.1: deferred registry entries.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  final ResourceLocation id;
  private T value;

  DeferredHolder(ResourceLocation id) { this.id = id; }

  void bind(R registered) { value = (T) registered; }

  public T get() {
    // NeoForge throws NullPointerException here instead.
    if (value == null) throw new IllegalStateException("Registry object not present: " + id);
    return value;
  }

  public R value() { return get(); }
}
