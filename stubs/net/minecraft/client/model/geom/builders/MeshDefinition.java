// Stand-in for Minecraft 1.21.1: an unbaked model.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class MeshDefinition {
  private final PartDefinition root = new PartDefinition(List.of(), new LinkedHashMap<>());
  public PartDefinition getRoot() { return root; }
}
