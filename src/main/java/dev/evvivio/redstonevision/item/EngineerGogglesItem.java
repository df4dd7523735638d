/*
 * Turns the engineer goggles into a helmet that opens the charger menu for the stack in the used
 * hand when used while sneaking. Without sneaking, the use falls through to normal armour use,
 * which puts the helmet on.
 */
package dev.evvivio.redstonevision.item;

import dev.evvivio.redstonevision.menu.GogglesChargeMenu;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class EngineerGogglesItem extends ArmorItem {
    public EngineerGogglesItem(Holder<ArmorMaterial> material, Item.Properties properties) {
        super(material, ArmorItem.Type.HELMET, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!player.isShiftKeyDown()) return super.use(level, player, hand);
        // The menu is opened only on the server; the client gets its screen when the server sends
        // the open-menu packet, built from the menu's registered type.
        if (!level.isClientSide) {
            player.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.translatable("screen.redstonevision.title");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player ignored) {
                    // Bound to the stack in this hand, so the menu closes if it leaves the hand.
                    return new GogglesChargeMenu(id, inventory, hand);
                }
            });
        }
        // Success is returned on both sides with the held stack unchanged, so the use counts as
        // handled and the off hand is not tried next.
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
