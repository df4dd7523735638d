/*
 * Drives the mod end to end through a scripted client: each test sends command lines to Main.run,
 * cuts the printed log into steps and asserts on the text of chosen steps. The scripts build on
 * each other. GOGGLES gives the goggles. CHARGED adds 64 dust and loads it through the charger
 * menu while sneaking. CIRCUITS wears the charged goggles and places a set of blocks around the
 * player.
 */
package dev.evvivio.redstonevision;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** Step n of a run is what its n-th command printed. */
class GameTest {
    private static final String GOGGLES = "give redstonevision:engineer_goggles\n";
    private static final String CHARGED = GOGGLES + "give minecraft:redstone 64\nsneak on\nuse\nshift 29\nclose\nsneak off\n";
    private static final String CIRCUITS = CHARGED + "head 0\nplace 3 64 0 minecraft:repeater delay=2 powered=true\n"
            + "place 0 64 5 minecraft:redstone_wire power=7\nplace -2 65 0 minecraft:redstone_lamp lit=false\nplace 0 63 0 minecraft:stone\n"
            + "place 20 64 0 minecraft:comparator powered=true\nplace 0 64 -4 mymod:widget #redstonevision:components\n";

    /**
     * Splitting on "\n> " cuts just before each echoed command, so s[0] holds the load log plus
     * the world-ready line, and each later element starts with its own command text.
     */
    private static String[] steps(String script) {
        return Main.run(script).split("\n> ");
    }

    /**
     * The missing part is the failure message, so a failed check names the text it wanted.
     */
    private static void has(String step, String... parts) {
        for (String part : parts) assertTrue(step.contains(part), part);
    }

    @Test
    void loadingRegistersTheModAndFillsTheToolsTab() {
        String load = steps("")[0];
        has(load, "data_component_type: redstonevision:fuel_ticks, redstonevision:vision_enabled\n",
                "armor_material: redstonevision:engineer\n", "item: redstonevision:engineer_goggles\n", "menu: redstonevision:charger\n",
                "payloads to server: redstonevision:toggle_vision\n", "key mapping key.redstonevision.toggle on V",
                "tools_and_utilities: [redstonevision:engineer_goggles]");
        // Nine matches cut the log into ten pieces, because more text follows the last tab line,
        // so nine creative tabs must list nothing.
        assertEquals(10, load.split("creative tab .*: nothing").length);
    }

    @Test
    void heldGogglesChargeThroughTheMenu() {
        // Slot 0 holds the goggles, 1 and 2 dust, 3 a second pair that shift-clicks between inventory and hotbar.
        String[] s = steps(GOGGLES + "give minecraft:redstone 64\ngive minecraft:redstone 10\n" + GOGGLES + "sneak on\nuse\nrender\nshift 29\ninv\n"
                + "render\nshift 30\nmove 28 5\nshift 28\nshift 0\nshift 31\nshift 1\ninv\nclose\nuse\nshift 36\nselect 3\ntick\ninv\n"
                + "select 0\nsneak off\nuse\ninv");
        has(s[7], "screen Goggles Charger", "Remaining: 0:00", "Insert redstone dust", "\"Load\"");
        assertFalse(s[7].contains("#FFDA4545"));
        // 64 dust became 3840 fuel ticks, 60 per dust, and the charger slot was emptied.
        has(s[9], "fuel_ticks=3840}", "menu slot 0: empty");
        // 3840 ticks at 20 per second is 192 s, shown as 3:12.
        has(s[10], "Remaining: 3:12", "fill 162,110 156x5 #FFDA4545");
        has(s[11], "shift-clicked 10");
        has(s[12], "move refused");
        has(s[13], "nothing moved");
        has(s[17], "slot 1: 1 redstonevision:engineer_goggles\n", "slot 8: 10 minecraft:redstone", "menu slot 0: empty");
        // Selecting hotbar slot 3 takes the bound goggles out of the main hand, so the tick's
        // stillValid check closes the menu.
        has(s[22], "[screen] closed");
        has(s[23], "slot 2: 10 minecraft:redstone");
        has(s[27], "head: 1 redstonevision:engineer_goggles");
    }

    @Test
    void keyTogglesVisionAndOpensTheWornCharger() {
        String[] s = steps("key v\ntick\n" + CHARGED + "head 0\ntick\ntick 20\ninv\nkey v\ntick\ninv\nkey v\ntick\n"
                + "give minecraft:redstone 10\nsneak on\nkey v\ntick\nshift 28\ntick 60\nbutton 0\ninv\nhead 5\ntick\ninv");
        assertEquals("tick\n[action bar] Wear engineer goggles first", s[2]);
        has(s[11], "Goggles on: vision active");
        // 3840 minus one tick at step 11 and twenty at step 12 gives 3819.
        has(s[13], "fuel_ticks=3819, redstonevision:vision_enabled=true");
        has(s[15], "[payload] redstonevision:toggle_vision", "Redstone vision off");
        // Fuel stays at 3819 while vision is off.
        has(s[16], "fuel_ticks=3819, redstonevision:vision_enabled=false");
        has(s[18], "Redstone vision on");
        // With sneak held, V opens the charger for the worn goggles instead of toggling vision.
        has(s[22], "[screen] opened Goggles Charger");
        has(s[23], "shift-clicked 10");
        has(s[26], "menu slot 0: 9 minecraft:redstone", "fuel_ticks=3817");
        has(s[29], "slot 0: 9 minecraft:redstone");
    }

    @Test
    void visionNeedsFuelAndRunsOutOnce() {
        String[] s = steps(GOGGLES + "head 0\ntick\nkey v\ntick\ninv\nhead 0\ntick\ngive minecraft:redstone 1\nsneak on\nuse\nshift 29\nclose\n"
                + "sneak off\nhead 0\ntick 59\ntick\ninv\ntick 5");
        assertEquals("tick\n[action bar] The goggles need redstone dust", s[3]);
        assertTrue(s[5].endsWith("The goggles need redstone dust"));
        has(s[6], "vision_enabled=false");
        // One dust gives 60 ticks: after the first 59 ticks vision is still on, and the 60th
        // empties it.
        assertEquals("tick 59\n[action bar] Goggles on: vision active", s[16]);
        assertEquals("tick\n[action bar] The goggles ran out of redstone", s[17]);
        has(s[18], "vision_enabled=false", "fuel_ticks=0}");
        // No further message follows once the fuel is gone.
        assertEquals("tick 5\n", s[19]);
    }

    @Test
    void overlayDrawsTheCircuitsInRange() {
        String[] s = steps(CIRCUITS + "tick 10\nrender\ntick\nrender\nkey v\ntick\nrender");
        // Nothing is drawn after ten ticks; the circuits first show after the eleventh.
        assertFalse(s[16].contains("block "));
        // Four circuit entries are expected from the six placed blocks; of those, the stone is no
        // circuit part and the comparator at x 20 lies much farther out than the rest.
        assertEquals(5, s[18].split("\\[redstonevision_circuits]").length);
        // Each box is inset 0.02 from its block's faces, for example 3.02 to 3.98 for the repeater
        // at x 3.
        has(s[18].substring(s[18].indexOf("AFTER_PARTICLES")), "block minecraft:repeater[delay=2, powered=true] at 3.00 64.00 0.00",
                "box 3.02 64.02 0.02 to 3.98 64.98 0.98 colour 1.00 0.30 0.10 0.94 [redstonevision_outlines]",
                "box 0.02 64.02 5.02 to 0.98 64.98 5.98 colour 1.00 0.19 0.10", "-1.98 65.02 0.02 to -1.02 65.98 0.98 colour 0.25 0.75 1.00",
                "block mymod:widget");
        assertFalse(s[21].contains("block "));
    }

    @Test
    void hudNamesTheCircuitLookedAt() {
        String[] s = steps(CIRCUITS + "tick 11\nlook 3.5 64.5 0.5\nrender\nlook 0.5 64.5 -3.5\nrender\nlook 0.5 100 0.5\nrender\nkey v\ntick\nrender\nhead 1\nrender");
        has(s[17], "text \"Vision: 192 s left\" at 8,8", "block.minecraft.repeater\" centred", "\"Power: 15/15 | Delay: 2 ticks\"");
        has(s[19], "\"Signal: n/a\"");
        assertFalse(s[21].contains("centred"));
        has(s[24], "Vision off (192 s charge)", "V: toggle, Sneak+V: charge");
        // Once the goggles leave the head, the HUD draws nothing.
        assertTrue(s[26].endsWith("hud\n"));
    }

    @Test
    void scanKeepsToTheSphereAndTheWorld() {
        String[] s = steps(CHARGED + "head 0\ntp 0.5 -63 0.5\nplace 0 -66 0 minecraft:repeater\nplace 16 -63 0 minecraft:redstone_torch\n"
                + "place 12 -51 0 minecraft:redstone_torch\ntick 11\nrender");
        // Two pieces mean exactly one block is drawn. The repeater three below the feet is
        // expected to fall outside the world. The torch 12 across and 12 up is about 16.97 blocks
        // away, so it falls outside the sphere, which still holds the torch 16 across.
        assertEquals(2, s[14].split("block ").length);
        has(s[14], "block minecraft:redstone_torch at 16.00 -63.00");
    }

    @Test
    void wornGogglesShowTheGoggleMesh() {
        has(steps(CHARGED + "head 0\nrender")[9], "armor model GogglesArmorModel: head 7 boxes, hat 0 boxes, "
                + "texture redstonevision:textures/models/armor/engineer_layer_1.png present (64x32)");
        assertFalse(Main.run("render").contains("armor model"));
    }
}
