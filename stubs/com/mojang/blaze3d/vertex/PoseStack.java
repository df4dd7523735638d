// Stand-in for Minecraft 1.21.1: transforms (translations).
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps translations only, as one summed offset, unlike the real PoseStack's matrices.
 */
public class PoseStack {
  private final Deque<Vec3> stack = new ArrayDeque<>();
  private Vec3 offset = new Vec3(0, 0, 0);
  public void pushPose() { stack.push(offset); }
  public void popPose() { offset = stack.pop(); }
  public void translate(double x, double y, double z) { offset = offset.add(new Vec3(x, y, z)); }
  public Vec3 offset() { return offset; }
}
