// Stand-in for Minecraft 1.21.1: axis-aligned boxes.
package net.minecraft.world.phys;

import java.util.*;
import net.minecraft.core.BlockPos;

/**
 * Equality compares array identity, unlike Minecraft's coordinate comparison.
 */
public record AABB(double[] lo, double[] hi) {
  public AABB(BlockPos p) { this(new double[] {p.getX(), p.getY(), p.getZ()}, new double[] {p.getX() + 1, p.getY() + 1, p.getZ() + 1}); }
  public AABB inflate(double d) { return new AABB(Arrays.stream(lo).map(v -> v - d).toArray(), Arrays.stream(hi).map(v -> v + d).toArray()); }

  public Optional<Vec3> clip(Vec3 start, Vec3 end) {
    double[] from = {start.x, start.y, start.z}, d = {end.x - start.x, end.y - start.y, end.z - start.z};
    double enter = Double.NEGATIVE_INFINITY, exit = 1;
    for (int i = 0; i < 3; i++) {
      if (d[i] == 0 && (from[i] < lo[i] || from[i] > hi[i])) return Optional.empty();
      if (d[i] == 0) continue;
      enter = Math.max(enter, Math.min((lo[i] - from[i]) / d[i], (hi[i] - from[i]) / d[i]));
      exit = Math.min(exit, Math.max((lo[i] - from[i]) / d[i], (hi[i] - from[i]) / d[i]));
    }
    return enter > exit || enter < 0 ? Optional.empty() : Optional.of(start.add(end.subtract(start).scale(enter)));
  }
}
