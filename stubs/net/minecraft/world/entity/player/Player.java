// Stand-in for Minecraft 1.21.1: the player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
  private final Level level;
  private final Inventory inventory = new Inventory(this);
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private Vec3 position = new Vec3(0.5, 64, 0.5), look = new Vec3(0, 0, 1);
  private boolean sneaking;
  private int containerCounter;
  /**
   * Null when no menu is open, whereas the game falls back to the inventory menu.
   */
  public AbstractContainerMenu containerMenu;

  protected Player(Level level) { this.level = level; }
  public Level level() { return level; }
  public Inventory getInventory() { return inventory; }

  public ItemStack getItemBySlot(EquipmentSlot slot) {
    return slot == EquipmentSlot.MAINHAND ? inventory.items[inventory.selected] : equipment.getOrDefault(slot, ItemStack.EMPTY);
  }

  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    if (slot == EquipmentSlot.MAINHAND) inventory.items[inventory.selected] = stack;
    else equipment.put(slot, stack);
  }

  public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.values()[hand.ordinal()]); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(EquipmentSlot.values()[hand.ordinal()], stack); }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
  public Vec3 getEyePosition() { return position.add(new Vec3(0, sneaking ? 1.27 : 1.62, 0)); }
  public Vec3 getLookAngle() { return look; }
  public void lookAt(Vec3 target) { look = target.subtract(getEyePosition()).normalize(); }
  public boolean isShiftKeyDown() { return sneaking; }
  public void setShiftKeyDown(boolean sneaking) { this.sneaking = sneaking; }

  /**
   * Prints to standard output instead of showing chat or the action bar.
   */
  public void displayClientMessage(Component message, boolean actionBar) {
    System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
  }

  public void openMenu(MenuProvider provider) {
    if (containerMenu != null) closeContainer();
    containerCounter = containerCounter % 100 + 1;
    containerMenu = provider.createMenu(containerCounter, inventory, this);
    // Builds the client copy directly where the game sends an open-screen packet; broadcastChanges
    // then fills its data slots.
    containerMenu.remote = MenuScreens.create(containerMenu.getType(), Minecraft.getInstance(), containerCounter, provider.getDisplayName());
    containerMenu.broadcastChanges();
  }

  public void closeContainer() {
    containerMenu.removed(this);
    containerMenu = null;
    Minecraft.getInstance().setScreen(null);
  }
}
