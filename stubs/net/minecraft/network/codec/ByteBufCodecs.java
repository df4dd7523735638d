// Stand-in for Minecraft 1.21.1: codecs of plain values.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
  StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>() {
    public Boolean decode(ByteBuf buffer) { return buffer.readBoolean(); }
    public void encode(ByteBuf buffer, Boolean value) { buffer.writeBoolean(value); }
  };

  StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
    public Integer decode(ByteBuf buffer) {
      int value = 0;
      // There is no five-byte limit here, so reading goes on where the game would throw "VarInt
      // too big".
      for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) value |= ((b = buffer.readByte()) & 0x7F) << shift;
      return value;
    }

    public void encode(ByteBuf buffer, Integer value) {
      int v = value;
      for (; (v & ~0x7F) != 0; v >>>= 7) buffer.writeByte(v & 0x7F | 0x80);
      buffer.writeByte(v);
    }
  };
}
