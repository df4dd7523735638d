// Stand-in for NeoForge 21.1: deferred registers.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

  protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }
  public static DataComponents createDataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) { return new DataComponents(key, namespace); }

  /**
   * Keeps duplicate names as separate entries; NeoForge's throws on a duplicate name.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
    entries.put(holder, supplier);
    return holder;
  }

  /**
   * A second call adds another listener here; NeoForge's throws when registered to a bus twice.
   */
  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> {
      Registry<T> registry = event.getRegistry(registryKey);
      if (registry != null) entries.forEach((holder, entry) -> holder.bind(registry.register(holder.id, entry.get())));
    });
  }

  /**
   * Adds no item helpers; NeoForge's returns DeferredItem holders and offers registerItem.
   */
  public static class Items extends DeferredRegister<Item> {
    protected Items(String namespace) { super(Registries.ITEM, namespace); }
  }

  public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
    protected DataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) { super(key, namespace); }

    public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
      return register(name, () -> builder.apply(DataComponentType.builder()).build());
    }
  }
}
