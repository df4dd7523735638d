// Stand-in for Minecraft 1.21.1: block state properties.
package net.minecraft.world.level.block.state.properties;

import java.util.function.Function;

public record Property<T>(String getName, Function<String, T> parser) {
  public String toString() { return getName; }
}
