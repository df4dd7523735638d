// Stand-in for Minecraft 1.21.1: line boxes.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.Locale;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
  /**
   * Records a line of text instead of writing line vertices into the buffer.
   */
  public static void renderLineBox(PoseStack pose, VertexConsumer buffer, double minX, double minY, double minZ,
      double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
    Vec3 at = pose.offset().add(buffer.camera());
    buffer.drawn().add(String.format(Locale.ROOT, "box %s to %s colour %.2f %.2f %.2f %.2f",
        at.add(new Vec3(minX, minY, minZ)), at.add(new Vec3(maxX, maxY, maxZ)), red, green, blue, alpha));
  }
}
