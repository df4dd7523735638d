// Stand-in for Minecraft 1.21.1: a buffer that records what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.Vec3;

public record VertexConsumer(Vec3 camera, List<String> drawn) {}
