// Stand-in for NeoForge 21.1: sending payloads.
package net.neoforged.neoforge.network;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public final class PacketDistributor {
  public static final Map<ResourceLocation, Consumer<CustomPacketPayload>> TO_SERVER = new LinkedHashMap<>();

  public static void sendToServer(CustomPacketPayload payload) {
    // Runs the registered handler at once, in this thread, instead of sending.
    TO_SERVER.get(payload.type().id()).accept(payload);
  }
}
