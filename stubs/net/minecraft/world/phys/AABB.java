// Stand-in for Minecraft 1.21.1: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
  private final Vec3 min;
  private final Vec3 max;

  public AABB(BlockPos pos) { this(new Vec3(pos.getX(), pos.getY(), pos.getZ()), new Vec3(pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1)); }

  private AABB(Vec3 min, Vec3 max) {
    this.min = min;
    this.max = max;
  }

  public AABB inflate(double amount) { return new AABB(min.add(new Vec3(-amount, -amount, -amount)), max.add(new Vec3(amount, amount, amount))); }

  /** Where the segment from start to end enters the box from outside, if it does (slab method). */
  public Optional<Vec3> clip(Vec3 start, Vec3 end) {
    Vec3 delta = end.subtract(start);
    double[] from = {start.x, start.y, start.z}, d = {delta.x, delta.y, delta.z};
    double[] lo = {min.x, min.y, min.z}, hi = {max.x, max.y, max.z};
    double enter = Double.NEGATIVE_INFINITY, exit = 1;
    for (int i = 0; i < 3; i++) {
      if (d[i] == 0 && (from[i] < lo[i] || from[i] > hi[i])) return Optional.empty();
      if (d[i] == 0) continue;
      double t1 = (lo[i] - from[i]) / d[i], t2 = (hi[i] - from[i]) / d[i];
      enter = Math.max(enter, Math.min(t1, t2));
      exit = Math.min(exit, Math.max(t1, t2));
    }
    return enter > exit || enter < 0 ? Optional.empty() : Optional.of(start.add(delta.scale(enter)));
  }
}
