// Stand-in for Minecraft 1.21.1: feature flags; none is off here.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
