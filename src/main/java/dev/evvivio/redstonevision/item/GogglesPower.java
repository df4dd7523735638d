package dev.evvivio.redstonevision.item;

import dev.evvivio.redstonevision.ModDataComponents;
import dev.evvivio.redstonevision.ModItems;

import net.minecraft.world.item.ItemStack;

/**
 * Charge rules kept on the goggles stack: redstone dust extends the
 * remaining time, each tick of use drains it.
 */
public final class GogglesPower {
    public static final int TICKS_PER_DUST = 60;
    public static final int MAX_DUST = 64;
    /**
     * 60 ticks per dust times 64 dust caps the charge at 3840 ticks.
     */
    public static final int MAX_TICKS = TICKS_PER_DUST * MAX_DUST;

    private GogglesPower() {
    }

    /** Remaining charge in ticks (0–3840). Non-goggles always return 0. */
    public static int ticks(ItemStack stack) {
        if (!stack.is(ModItems.GOGGLES.get())) return 0;
        // Stored values are clamped to 0–3840, so an out-of-range component never escapes this
        // method.
        return Math.max(0, Math.min(MAX_TICKS,
                stack.getOrDefault(ModDataComponents.FUEL_TICKS.get(), 0)));
    }

    /** True when the goggles are switched on and still have charge. */
    public static boolean enabled(ItemStack stack) {
        return stack.is(ModItems.GOGGLES.get())
                && stack.getOrDefault(ModDataComponents.VISION_ENABLED.get(), false)
                && ticks(stack) > 0;
    }

    /** Consume up to {@code available} dust. Returns the amount consumed. */
    public static int addDust(ItemStack stack, int available) {
        if (!stack.is(ModItems.GOGGLES.get()) || available <= 0) return 0;
        // Only whole dust counts, so with 3830 ticks stored, 10 ticks free yields 0 and no dust is
        // taken.
        int free = (MAX_TICKS - ticks(stack)) / TICKS_PER_DUST;
        int used = Math.min(available, free);
        if (used > 0) stack.set(ModDataComponents.FUEL_TICKS.get(), ticks(stack) + used * TICKS_PER_DUST);
        return used;
    }

    public static void setEnabled(ItemStack stack, boolean enabled) {
        if (stack.is(ModItems.GOGGLES.get())) {
            // Switching on is ignored when the stack has no charge, so enabled never holds on an
            // empty stack.
            stack.set(ModDataComponents.VISION_ENABLED.get(), enabled && ticks(stack) > 0);
        }
    }

    /** Returns true exactly once when fuel reaches zero. */
    public static boolean drainTick(ItemStack stack) {
        // Disabled or uncharged goggles never drain, which keeps the zero crossing to a single
        // true.
        if (!enabled(stack)) return false;
        int next = ticks(stack) - 1;
        stack.set(ModDataComponents.FUEL_TICKS.get(), next);
        if (next == 0) setEnabled(stack, false);
        return next == 0;
    }
}
