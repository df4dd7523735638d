// Stand-in for NeoForge 21.1: client ticks.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public final class ClientTickEvent {
  public static class Post extends Event {}
}
