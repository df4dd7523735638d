// Stand-in for NeoForge 21.1: world rendering stages.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Camera;
import net.neoforged.bus.api.Event;

public class RenderLevelStageEvent extends Event {
  private final Stage stage;
  private final Camera camera;

  public RenderLevelStageEvent(Stage stage, Camera camera) { this.stage = stage; this.camera = camera; }

  public Stage getStage() { return stage; }
  public Camera getCamera() { return camera; }

  /**
   * Only two of NeoForge's stages.
   */
  public enum Stage {
    AFTER_SOLID_BLOCKS, AFTER_PARTICLES
  }
}
