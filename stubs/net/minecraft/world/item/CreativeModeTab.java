// Stand-in for Minecraft 1.21.1: creative tabs.
package net.minecraft.world.item;

/**
 * Holds nothing, unlike Minecraft's tab with a title and items.
 */
public final class CreativeModeTab {
  private CreativeModeTab() {}
}
