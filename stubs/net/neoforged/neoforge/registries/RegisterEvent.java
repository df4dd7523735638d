// Stand-in for NeoForge 21.1: registry filling.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
  private final Registry<?> registry;

  public RegisterEvent(Registry<?> registry) { this.registry = registry; }

  public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> key) {
    return key.equals(registry.key()) ? (Registry<T>) registry : null;
  }
}
