package dev.evvivio.redstonevision;

import static org.junit.jupiter.api.Assertions.*;

import dev.evvivio.redstonevision.client.CircuitScanner;
import dev.evvivio.redstonevision.item.GogglesPower;

import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

/** Each job as a player runs it through the game's start; each returned step is one command's output. */
class GameTest {
    private static final String CHARGED = "give redstonevision:engineer_goggles\ngive minecraft:redstone 64\nsneak on\nuse\nshift 29\nclose\nsneak off\n";
    private static final String CIRCUITS = CHARGED + "head 0\nplace 3 64 0 minecraft:repeater delay=2 powered=true\n"
            + "place 0 64 5 minecraft:redstone_wire power=7\nplace -2 65 0 minecraft:redstone_lamp lit=false\nplace 0 63 0 minecraft:stone\n"
            + "place 20 64 0 minecraft:comparator powered=true\nplace 0 64 -4 mymod:widget #redstonevision:components\n";

    private static String[] steps(String script) {
        return Main.run(script).split("\n> ");
    }

    private static String last(String script) {
        String[] steps = steps(script);
        return steps[steps.length - 1];
    }

    @Test
    void loadingRegistersTheModAndFillsTheToolsTab() {
        String out = steps("")[0];
        assertTrue(out.contains("data_component_type: redstonevision:fuel_ticks, redstonevision:vision_enabled"));
        assertTrue(out.contains("armor_material: redstonevision:engineer\n") && out.contains("item: redstonevision:engineer_goggles\n"));
        assertTrue(out.contains("menu: redstonevision:charger\npayloads to server: redstonevision:toggle_vision\nkey mapping key.redstonevision.toggle on V"));
        assertTrue(out.contains("tools_and_utilities: [redstonevision:engineer_goggles]"));
        assertEquals(9, out.split(": nothing").length - 1);
    }

    @Test
    void heldGogglesChargeThroughTheMenu() {
        String[] s = steps("give redstonevision:engineer_goggles\ngive minecraft:redstone 64\ngive minecraft:redstone 10\nsneak on\nuse\nrender\n"
                + "shift 29\ninv\nrender\nshift 30\ninv\nmove 28 5\nclose\ninv\nsneak on\nuse\nshift 29\nselect 3\ntick\ninv\nselect 0\nsneak off\nuse\ninv");
        assertTrue(s[5].contains("[screen] opened Goggles Charger"));
        assertTrue(s[6].contains("Remaining: 0:00") && s[6].contains("Insert redstone dust") && s[6].contains("\"Load\""));
        assertFalse(s[6].contains("#FFDA4545"));
        assertTrue(s[8].contains("fuel_ticks=3840}") && s[8].contains("menu slot 0: empty"));
        assertTrue(s[9].contains("Remaining: 3:12") && s[9].contains("fill 162,110 156x5 #FFDA4545"));
        assertTrue(s[11].contains("menu slot 0: 10 minecraft:redstone"));
        assertTrue(s[12].contains("move refused"));
        assertTrue(s[14].contains("slot 1: 10 minecraft:redstone"));
        assertTrue(s[19].contains("[screen] closed") && s[20].contains("slot 1: 10 minecraft:redstone"));
        assertTrue(s[24].contains("head: 1 redstonevision:engineer_goggles"));
    }

    @Test
    void chargeRulesAndShiftClickRoutes() {
        Main.run("");
        ItemStack goggles = new ItemStack(ModItems.GOGGLES.get(), 1);
        assertEquals(64, GogglesPower.addDust(goggles, 100));
        assertEquals(GogglesPower.MAX_TICKS, GogglesPower.ticks(goggles));
        goggles.set(ModDataComponents.FUEL_TICKS.get(), 3830);
        assertEquals(0, GogglesPower.addDust(goggles, 5));
        assertEquals(0, GogglesPower.addDust(new ItemStack(net.minecraft.world.item.Items.REDSTONE, 1), 5));
        String[] s = steps(CHARGED + "give redstonevision:engineer_goggles\ngive minecraft:redstone 5\nsneak on\nuse\nshift 30\nshift 0\n"
                + "shift 29\nshift 1\nshift 28\ninv");
        assertTrue(s[12].contains("shift-clicked 5"));
        assertTrue(s[17].contains("slot 8: 5 minecraft:redstone") && s[17].contains("slot 1: 1 redstonevision:engineer_goggles"));
        assertTrue(s[16].contains("nothing moved"));
    }

    @Test
    void keyTogglesVisionOnWornGoggles() {
        String[] s = steps("key v\ntick\n" + CHARGED + "head 0\ntick\ninv\ntick 20\ninv\nkey v\ntick\ninv\nkey v\ntick");
        assertEquals("tick\n[action bar] Wear engineer goggles first", s[2]);
        assertTrue(s[11].contains("[action bar] Goggles on: redstone vision active"));
        assertTrue(s[12].contains("vision_enabled=true") && s[12].contains("fuel_ticks=3839"));
        assertTrue(s[14].contains("fuel_ticks=3819"));
        assertTrue(s[16].contains("[payload] redstonevision:toggle_vision") && s[16].endsWith("Redstone vision off"));
        assertTrue(s[17].contains("fuel_ticks=3819, redstonevision:vision_enabled=false"));
        assertTrue(s[19].endsWith("Redstone vision on\n"));
    }

    @Test
    void emptyGogglesStayOff() {
        String[] s = steps("give redstonevision:engineer_goggles\nhead 0\ntick\nkey v\ntick\ninv");
        assertTrue(s[3].contains("The goggles need redstone dust") && !s[3].contains("Goggles on"));
        assertTrue(s[5].endsWith("The goggles need redstone dust"));
        assertTrue(s[6].contains("vision_enabled=false"));
    }

    @Test
    void sneakKeyChargesWornGoggles() {
        String[] s = steps(CHARGED + "give minecraft:redstone 10\nhead 0\ntick\nsneak on\nkey v\ntick\nshift 29\ntick 60\nbutton 0\ninv\nhead 5\ntick\ninv");
        assertTrue(s[13].contains("[screen] opened Goggles Charger"));
        assertTrue(s[14].contains("shift-clicked 10") && s[17].contains("fuel_ticks=3838") && s[17].contains("menu slot 0: 9 minecraft:redstone"));
        assertTrue(s[19].contains("[screen] closed") && s[20].contains("9 minecraft:redstone"));
    }

    @Test
    void fuelRunsOutOnce() {
        String[] s = steps("give redstonevision:engineer_goggles\ngive minecraft:redstone 1\nsneak on\nuse\nshift 29\nclose\nsneak off\nhead 0\n"
                + "tick 59\ntick\ninv\ntick 5");
        assertFalse(s[9].contains("ran out"));
        assertEquals("tick\n[action bar] The goggles ran out of redstone", s[10]);
        assertTrue(s[11].contains("fuel_ticks=0, redstonevision:vision_enabled=false"));
        assertEquals("tick 5\n", s[12]);
    }

    @Test
    void overlayDrawsTheCircuitsInRange() {
        String[] s = steps(CIRCUITS + "tick 10\nrender\ntick\nrender\nkey v\ntick\nrender");
        assertFalse(s[16].contains("block "));
        String frame = s[18];
        assertEquals(4, frame.split("\\[redstonevision_circuits]").length - 1);
        assertTrue(frame.indexOf("stage AFTER_PARTICLES") < frame.indexOf("block minecraft:repeater[delay=2, powered=true] at 3.00 64.00 0.00"));
        assertTrue(frame.contains("box 3.02 64.02 0.02 to 3.98 64.98 0.98 colour 1.00 0.30 0.10 0.94 [redstonevision_outlines]"));
        assertTrue(frame.contains("box 0.02 64.02 5.02 to 0.98 64.98 5.98 colour 1.00 0.19 0.10"));
        assertTrue(frame.contains("-1.98 65.02 0.02 to -1.02 65.98 0.98 colour 0.25 0.75 1.00") && frame.contains("block mymod:widget"));
        assertFalse(frame.contains("comparator") || frame.contains("minecraft:stone"));
        assertFalse(s[21].contains("block "));
    }

    @Test
    void hudNamesTheCircuitLookedAt() {
        String[] s = steps(CIRCUITS + "tick 11\nlook 3.5 64.5 0.5\nrender\nlook 0.5 64.5 -3.5\nrender\nlook 0.5 100 0.5\nrender\nkey v\ntick\nrender\nhead 1\nrender");
        assertTrue(s[17].contains("text \"Redstone vision: 192 s left\" at 8,8"));
        assertTrue(s[17].contains("block.minecraft.repeater\" centred") && s[17].contains("\"Power: 15/15 | Delay: 2 ticks\""));
        assertTrue(s[19].contains("\"Signal: n/a\""));
        assertFalse(s[21].contains("centred"));
        assertTrue(s[24].contains("Redstone vision off (192 s of charge)") && s[24].contains("V: toggle vision, Sneak+V: charge"));
        assertTrue(s[26].endsWith("hud\n"));
    }

    @Test
    void scanRules() {
        String[] s = steps(CHARGED + "head 0\ntp 0.5 -63 0.5\nplace 0 -66 0 minecraft:repeater\nplace 16 -63 0 minecraft:redstone_torch\n"
                + "place 12 -51 0 minecraft:redstone_torch\ntick 11\nrender");
        assertTrue(s[14].contains("block minecraft:redstone_torch at 16.00 -63.00") && !s[14].contains("repeater") && !s[14].contains("-51"));
        Block block = new Block();
        assertEquals(-1, CircuitScanner.signal(new BlockState(block, Map.of())));
        assertEquals(15, CircuitScanner.signal(new BlockState(block, Map.of(BlockStateProperties.LIT, true))));
        assertEquals(0, CircuitScanner.signal(new BlockState(block, Map.of(BlockStateProperties.POWERED, false))));
        assertEquals(7, CircuitScanner.signal(new BlockState(block, Map.of(BlockStateProperties.POWER, 7, BlockStateProperties.POWERED, true))));
    }

    @Test
    void wornGogglesShowTheGoggleMesh() {
        assertTrue(last(CHARGED + "head 0\nrender").startsWith("render\narmor model GogglesArmorModel: head 7 boxes, hat 0 boxes, "
                + "texture redstonevision:textures/models/armor/engineer_layer_1.png present (64x32)"));
        assertFalse(last("render").contains("armor model"));
    }
}
