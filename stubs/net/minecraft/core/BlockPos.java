// Stand-in for Minecraft 1.21.1: a block position.
package net.minecraft.core;

public class BlockPos {
  protected int x;
  protected int y;
  protected int z;

  public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

  public static BlockPos containing(double x, double y, double z) {
    return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
  /**
   * Always copies here, whereas an immutable position in the game returns itself.
   */
  public BlockPos immutable() { return new BlockPos(x, y, z); }
  public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
  public int hashCode() { return (y * 31 + z) * 31 + x; }
  /**
   * Gives bare coordinates, unlike the game's labelled text.
   */
  public String toString() { return x + " " + y + " " + z; }

  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos() { super(0, 0, 0); }

    public MutableBlockPos set(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
      return this;
    }
  }
}
