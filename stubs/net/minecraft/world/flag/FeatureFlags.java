// Stand-in for Minecraft 1.21.1: the default feature flags.
package net.minecraft.world.flag;

public interface FeatureFlags {
  FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
