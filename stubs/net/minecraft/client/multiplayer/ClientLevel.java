// Stand-in for Minecraft 1.21.1: the world (one for client and server).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
  public ClientLevel() { super(false); }
}
