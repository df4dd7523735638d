/*
 * Builds an armor material with no protection and a single texture layer, then registers one head
 * item on it that stacks to one. The item supplier takes the material's holder, so both registers
 * have to be attached to the event bus.
 */
package dev.evvivio.redstonevision;

import dev.evvivio.redstonevision.item.EngineerGogglesItem;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    private ModItems() {}

    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, RedstoneVision.MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(RedstoneVision.MOD_ID);

    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENGINEER_MATERIAL = ARMOR_MATERIALS.register("engineer", () -> {
        // Every armor slot type gets a defense of 0, so the map has an entry for each type and the
        // goggles add no armor points.
        EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            defense.put(type, 0);
        }
        // Arguments in order: the defense map, enchantability 0, the generic equip sound, an empty
        // repair ingredient so no material repairs it, one layer named "engineer" in the mod
        // namespace, toughness 0 and knockback resistance 0.
        return new ArmorMaterial(defense, 0, SoundEvents.ARMOR_EQUIP_GENERIC,
                () -> Ingredient.EMPTY, List.of(new ArmorMaterial.Layer(
                        ResourceLocation.fromNamespaceAndPath(RedstoneVision.MOD_ID, "engineer"))), 0.0F, 0.0F);
    });

    /**
     * The material is passed as its holder rather than resolved here, and stacksTo(1) keeps every
     * pair of goggles in its own stack.
     */
    public static final DeferredHolder<Item, ArmorItem> GOGGLES = ITEMS.register("engineer_goggles",
            () -> new EngineerGogglesItem(ENGINEER_MATERIAL, new Item.Properties().stacksTo(1)));
}
