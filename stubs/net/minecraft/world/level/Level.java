// Stand-in for Minecraft 1.21.1: a world of blocks, y from -64 to 319.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  private static final BlockState AIR = new BlockState(Block.AIR, Map.of());
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  public final boolean isClientSide;

  protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
  /**
   * Stores out-of-bounds positions too; Minecraft's setBlock returns false there.
   */
  public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos.immutable(), state); }
  public boolean isInWorldBounds(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }

  /** The stand-in keeps every chunk of its world loaded. */
  public boolean hasChunkAt(BlockPos pos) { return true; }
}
