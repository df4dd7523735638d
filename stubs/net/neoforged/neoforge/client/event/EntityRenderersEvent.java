// Stand-in for NeoForge 21.1: model layer registration.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public final class EntityRenderersEvent {
  public static class RegisterLayerDefinitions extends Event implements IModBusEvent {
    private final Map<ModelLayerLocation, LayerDefinition> roots;

    public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> roots) { this.roots = roots; }

    public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
      roots.put(layer, definition.get());
    }
  }
}
