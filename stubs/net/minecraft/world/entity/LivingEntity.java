// Stand-in for Minecraft 1.21.1: living entities.
package net.minecraft.world.entity;

public abstract class LivingEntity {
}
