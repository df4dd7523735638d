// Stand-in for NeoForge 21.1: the game event bus.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public interface NeoForge {
  IEventBus EVENT_BUS = BusBuilder.builder().build();
}
