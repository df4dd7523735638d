// Stand-in for Minecraft 1.21.1: armor items.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
  private final Holder<ArmorMaterial> material;
  private final Type type;

  public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
    super(properties);
    this.material = material;
    this.type = type;
  }

  public Holder<ArmorMaterial> getMaterial() { return material; }

  /**
   * Always swaps and succeeds here, whereas the game fails when the worn piece is identical or
   * bound to its slot.
   */
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    ItemStack worn = player.getItemBySlot(type.slot);
    player.setItemSlot(type.slot, player.getItemInHand(hand));
    player.setItemInHand(hand, worn);
    return InteractionResultHolder.success(worn);
  }

  public enum Type {
    HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

    private final EquipmentSlot slot;

    Type(EquipmentSlot slot) { this.slot = slot; }
  }
}
