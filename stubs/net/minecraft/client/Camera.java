// Stand-in for Minecraft 1.21.1: the camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public record Camera(Vec3 getPosition) {}
