// Stand-in for NeoForge 21.1: key mapping registration.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
  public final List<KeyMapping> mappings = new ArrayList<>();

  public void register(KeyMapping mapping) {
    mappings.add(mapping);
  }
}
