// Stand-in for Mojang's DataFixerUpper: codecs; nothing is saved here.
package com.mojang.serialization;

public interface Codec<A> {
  Codec<Integer> INT = new Codec<>() {};
  Codec<Boolean> BOOL = new Codec<>() {};
}
