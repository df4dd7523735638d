// Stand-in for Minecraft 1.21.1: sounds.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public interface SoundEvents {
  Holder<SoundEvent> ARMOR_EQUIP_GENERIC =
      Holder.direct(new SoundEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_generic")));
}
