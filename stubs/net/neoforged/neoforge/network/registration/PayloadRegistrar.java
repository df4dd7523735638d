// Stand-in for NeoForge 21.1: payload registrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public record PayloadRegistrar(String version) {
  /** The payload goes through its codec as over the wire; the integrated server's player handles it. */
  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
      StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    PacketDistributor.TO_SERVER.put(type.id(), payload -> {
      FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
      codec.encode(buffer, (T) payload);
      System.out.println("[payload] " + type.id() + " to server, " + buffer.readableBytes() + " byte(s), version " + version);
      // The context gives the client's player, not a server player, and the handler runs on the
      // sender's thread.
      handler.handle(codec.decode(buffer), () -> Minecraft.getInstance().player);
    });
    return this;
  }
}
