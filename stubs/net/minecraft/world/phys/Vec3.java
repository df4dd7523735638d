// Stand-in for Minecraft 1.21.1: vectors.
package net.minecraft.world.phys;

public class Vec3 {
  public final double x;
  public final double y;
  public final double z;

  public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

  public Vec3 add(Vec3 o) { return new Vec3(x + o.x, y + o.y, z + o.z); }
  public Vec3 subtract(Vec3 o) { return add(o.scale(-1)); }
  public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

  public Vec3 normalize() {
    double length = Math.sqrt(x * x + y * y + z * z);
    return length < 1.0E-4 ? new Vec3(0, 0, 0) : scale(1 / length);
  }

  public double distanceToSqr(Vec3 o) {
    Vec3 d = subtract(o);
    return d.x * d.x + d.y * d.y + d.z * d.z;
  }

  /**
   * Prints two decimals without brackets; Minecraft's prints full values as (x, y, z).
   */
  public String toString() { return "%.2f %.2f %.2f".formatted(x, y, z); }
}
