/*
 * Menu with one redstone-only fuel slot and the 36 player inventory slots, bound to one goggles
 * stack held in a hand or worn on the head. When dust lands in the fuel slot on the server,
 * autoLoad passes it to GogglesPower.addDust and shrinks the slot by the amount accepted. The
 * charge is synced through a DataSlot that reads the bound stack. stillValid compares stack
 * identity, so the menu closes if that exact stack leaves its slot. Leftover dust is returned to
 * the player when the menu closes.
 */
package dev.evvivio.redstonevision.menu;

import dev.evvivio.redstonevision.ModItems;
import dev.evvivio.redstonevision.ModMenus;
import dev.evvivio.redstonevision.item.GogglesPower;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Menu for loading redstone dust into goggles, either held in a hand or
 * worn on the head. Dust placed in the fuel slot is loaded immediately.
 */
public final class GogglesChargeMenu extends AbstractContainerMenu {
    /**
     * Slot indices are 0 for fuel, 1–27 for the main inventory and 28–36 for the hotbar, and
     * PLAYER_END (37) is exclusive.
     */
    private static final int PLAYER_START = 1;
    private static final int PLAYER_END = PLAYER_START + 36;

    private final SimpleContainer fuel = new SimpleContainer(1);
    private final InteractionHand hand;
    private final boolean equipped;
    private final int heldSlot;
    // The goggles stack being charged, or ItemStack.EMPTY when not bound to one.
    private final ItemStack original;
    private final DataSlot charge;
    /**
     * Guards against autoLoad running again while a load is already under way.
     */
    private boolean loading;

    // Not bound to any goggles stack.
    public GogglesChargeMenu(int id, Inventory inventory) {
        // With no hand and no head slot, original is EMPTY and charge is a standalone value filled
        // only by menu sync.
        this(id, inventory, null, false);
    }

    // Goggles held in the given hand.
    public GogglesChargeMenu(int id, Inventory inventory, InteractionHand usedHand) {
        this(id, inventory, usedHand, false);
    }

    // Goggles worn on the head.
    public GogglesChargeMenu(int id, Inventory inventory, boolean equipped) {
        this(id, inventory, null, equipped);
    }

    private GogglesChargeMenu(int id, Inventory inventory, InteractionHand usedHand, boolean isEquipped) {
        super(ModMenus.CHARGER.get(), id);
        this.hand = usedHand;
        this.equipped = isEquipped;
        // The selected hotbar index is recorded at open time and later compared in stillValid.
        this.heldSlot = inventory.selected;
        // The exact stack instance is kept because stillValid compares it with ==.
        this.original = isEquipped ? inventory.player.getItemBySlot(EquipmentSlot.HEAD)
                : (usedHand == null ? ItemStack.EMPTY : inventory.player.getItemInHand(usedHand));
        // Without a bound stack the charge is a plain synced value; otherwise
        // it is read from the goggles.
        this.charge = usedHand == null && !isEquipped
                ? DataSlot.standalone()
                : new DataSlot() {
                    @Override
                    public int get() {
                        return GogglesPower.ticks(original);
                    }

                    // Synced values are dropped because a bound menu always reads the charge from
                    // the goggles themselves.
                    @Override
                    public void set(int value) {
                    }
                };
        this.addDataSlot(charge);

        this.addSlot(new Slot(fuel, 0, 80, 36) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.REDSTONE);
            }

            @Override
            public void setChanged() {
                super.setChanged();
                // Loading happens only on the server, and the client sees the result through slot
                // and data sync.
                if (!inventory.player.level().isClientSide) autoLoad(inventory.player);
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Container indices 9–35 are the main inventory grid, laid out in three rows of
                // nine.
                this.addSlot(new Slot(inventory, 9 + column + row * 9, 8 + column * 18, 84 + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column) {
            // When the goggles are in the main hand, their hotbar slot cannot be taken from or
            // placed into, so the bound stack cannot be swapped out through this menu.
            boolean locked = usedHand == InteractionHand.MAIN_HAND && column == heldSlot;
            this.addSlot(new Slot(inventory, column, 8 + column * 18, 142) {
                @Override
                public boolean mayPickup(Player player) {
                    return !locked && super.mayPickup(player);
                }

                @Override
                public boolean mayPlace(ItemStack stack) {
                    return !locked && super.mayPlace(stack);
                }
            });
        }
    }

    /**
     * Loads dust from the fuel slot into the goggles through
     * {@link GogglesPower#addDust}, up to the charge cap.
     */
    private void autoLoad(Player player) {
        if (loading || !stillValid(player)) return;
        ItemStack dust = fuel.getItem(0);
        if (!dust.is(Items.REDSTONE)) return;
        // For example, goggles at 3000 ticks have room for (3840 - 3000) / 60 = 14 dust, so a
        // stack of 20 loses 14 and 6 stay in the slot. An unbound menu's EMPTY original accepts
        // nothing.
        int used = GogglesPower.addDust(original, dust.getCount());
        if (used == 0) return;
        loading = true;
        try {
            dust.shrink(used);
            // A fully used stack is replaced with EMPTY to clear the slot, and a partly used one
            // is only marked changed.
            if (dust.isEmpty()) fuel.setItem(0, ItemStack.EMPTY);
            else fuel.setChanged();
            player.getInventory().setChanged();
            // Pushes the shrunken fuel slot and the new charge value to the client.
            broadcastChanges();
        } finally {
            loading = false;
        }
    }

    public int chargeTicks() {
        return charge.get();
    }

    @Override
    public boolean stillValid(Player player) {
        // A bound menu stays open only while the same goggles stack is still
        // worn or held in the same slot.
        if (equipped) return player.getItemBySlot(EquipmentSlot.HEAD) == original
                && original.is(ModItems.GOGGLES.get());
        // Since && binds tighter than ||, an unbound menu (hand null) always stays valid. A
        // hand-bound menu needs the same hotbar selection and the same stack instance in that
        // hand.
        return hand == null || player.getInventory().selected == heldSlot
                && player.getItemInHand(hand) == original && original.is(ModItems.GOGGLES.get());
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Button 0 retries loading on the server, so dust left in the slot while the goggles were
        // full can top them up once charge has drained.
        if (id != 0 || player.level().isClientSide || !stillValid(player)) return false;
        autoLoad(player);
        return true;
    }

    /** Shift-clicking dust moves it into the fuel slot, which then loads it. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        if (index < 0 || index >= this.slots.size()) return ItemStack.EMPTY;
        Slot source = this.slots.get(index);
        if (!source.hasItem() || !source.mayPickup(player)) return ItemStack.EMPTY;

        ItemStack stack = source.getItem();
        ItemStack copy = stack.copy();
        // The fuel slot empties into the player slots, and the reverse flag fills the hotbar
        // first.
        if (index == 0) {
            if (!this.moveItemStackTo(stack, PLAYER_START, PLAYER_END, true)) return ItemStack.EMPTY;
        } else if (stack.is(Items.REDSTONE)) {
            if (!this.moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
        } else if (index < 28) {
            if (!this.moveItemStackTo(stack, 28, PLAYER_END, false)) return ItemStack.EMPTY;
        } else if (!this.moveItemStackTo(stack, PLAYER_START, 28, false)) {
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty()) source.set(ItemStack.EMPTY);
        else source.setChanged();
        return copy;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        if (!player.level().isClientSide) {
            // On the server, any dust still in the fuel slot goes back to the player's inventory,
            // so it is not lost when the menu closes.
            ItemStack remaining = this.fuel.removeItemNoUpdate(0);
            if (!remaining.isEmpty()) player.getInventory().placeItemBackInInventory(remaining);
        }
    }
}
