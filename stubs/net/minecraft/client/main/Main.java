// Stand-in for Minecraft 1.21.1: the start; loads the mod as FML would, then plays commands in a world.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Main {
  private static final List<KeyMapping> KEYS = new ArrayList<>();
  private static String loadLog;

  /**
   * Prints the load log, then plays commands from standard input in a stub world; the real entry
   * point parses launch options and starts the game instead.
   */
  public static void main(String[] args) {
    System.out.print(load());
    play(new InputStreamReader(System.in, UTF_8));
  }

  /**
   * Has no counterpart in the real Main: it returns everything printed during one scripted run,
   * with the cached load log first, and is synchronized because System.out is swapped for the
   * whole JVM.
   */
  public static synchronized String run(String commands) {
    return capture(() -> {
      System.out.print(load());
      play(new StringReader(commands));
    });
  }

  private static String capture(Runnable action) {
    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true, UTF_8));
    try {
      action.run();
    } finally {
      System.setOut(out);
    }
    return text.toString(UTF_8);
  }

  /**
   * The mod loads once per JVM and later runs reprint that first log, whereas the real game loads
   * mods once at start through FML.
   */
  private static String load() { return loadLog = loadLog != null ? loadLog : capture(Main::loadMod); }
  private static void print(Object line) { System.out.println(line); }

  private static void loadMod() {
    System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    try {
      ClassLoader loader = Main.class.getClassLoader();
      URL toml = loader.getResource("META-INF/neoforge.mods.toml");
      Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), UTF_8));
      String id = modId.find() ? modId.group(1) : "";
      IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
      Path root = Path.of(toml.toURI()).resolve("../..").normalize();
      List<Class<?>> mods = new ArrayList<>();
      try (Stream<Path> files = Files.walk(root)) {
        // Finds @Mod and @EventBusSubscriber classes by walking the class files under the
        // classpath root, where FML uses its own annotation scan; here only a constructor taking
        // just the mod bus works, while FML also accepts ones with the mod container or dist.
        for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
          String name = root.relativize(file).toString().replace(File.separatorChar, '.');
          Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
          Mod mod = type.getAnnotation(Mod.class);
          if (mod != null && mod.value().equals(id)) mods.add(type);
          EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
          if (subscriber == null || !subscriber.modid().equals(id)) continue;
          (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
      }
      for (Class<?> mod : mods) mod.getConstructor(IEventBus.class).newInstance(modBus);
      print("loaded mod " + id + ": " + mods);
      Objects.requireNonNull(Items.REDSTONE);
      for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
        modBus.post(new RegisterEvent(registry));
        print("registered in " + registry.key().location() + ": " + ours(registry.keySet().stream(), id));
      }
      modBus.post(new RegisterPayloadHandlersEvent());
      print("payloads to server: " + ours(PacketDistributor.TO_SERVER.keySet().stream(), id));
      KEYS.addAll(modBus.post(new RegisterKeyMappingsEvent()).mappings);
      KEYS.forEach(key -> print("key mapping " + key));
      modBus.post(new RegisterMenuScreensEvent());
      modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(Minecraft.getInstance().getEntityModels().roots()));
      modBus.post(new RegisterClientExtensionsEvent());
      for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
        List<Item> items = modBus.post(new BuildCreativeModeTabContentsEvent(tab)).accepted;
        print("creative tab " + tab.location() + ": " + (items.isEmpty() ? "nothing" : items));
      }
      try (Reader lang = new InputStreamReader(loader.getResourceAsStream("assets/" + id + "/lang/en_us.json"), UTF_8)) {
        JsonParser.parseReader(lang).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
      }
    } catch (Exception e) {
      throw new IllegalStateException("Could not load the mod", e);
    }
  }

  private static String ours(Stream<ResourceLocation> ids, String namespace) {
    return ids.filter(id -> id.getNamespace().equals(namespace)).map(String::valueOf).collect(Collectors.joining(", "));
  }

  private static void play(Reader input) {
    Minecraft mc = Minecraft.getInstance();
    mc.screen = null;
    mc.level = new ClientLevel();
    mc.player = new ServerPlayer(mc.level);
    mc.gameMode = new MultiPlayerGameMode();
    print("world ready, player at " + mc.player.blockPosition());
    try (BufferedReader lines = new BufferedReader(input)) {
      for (String line; (line = lines.readLine()) != null; ) {
        if (line.isBlank()) continue;
        // Each command is echoed after "> ", which GameTest splits on; a command that throws
        // prints an error line and the script continues rather than stopping.
        print("> " + line.trim());
        try {
          command(mc, mc.player, line.trim().split("\\s+"));
        } catch (Exception e) {
          print("error: " + e);
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static Vec3 at(String[] args) { return new Vec3(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3])); }

  private static int arg(String[] args, int index, int fallback) { return args.length > index ? Integer.parseInt(args[index]) : fallback; }

  private static void command(Minecraft mc, ServerPlayer player, String[] args) throws IOException {
    Inventory inventory = player.getInventory();
    AbstractContainerMenu menu = player.containerMenu;
    if (menu == null && List.of("shift", "move", "button", "close").contains(args[0])) throw new IllegalStateException("no menu is open");
    switch (args[0]) {
      case "give" -> {
        ItemStack stack = new ItemStack(Objects.requireNonNull(BuiltInRegistries.ITEM.get(ResourceLocation.parse(args[1])), args[1]), arg(args, 2, 1));
        print("gave " + stack);
        inventory.placeItemBackInInventory(stack);
      }
      case "select" -> inventory.selected = Objects.checkIndex(arg(args, 1, 0), 9);
      case "use" -> {
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        print(!held.isEmpty() && held.getItem().use(mc.level, player, InteractionHand.MAIN_HAND).consumesAction() ? "used" : "nothing happens");
      }
      case "head" -> {
        ItemStack worn = player.getItemBySlot(EquipmentSlot.HEAD);
        player.setItemSlot(EquipmentSlot.HEAD, inventory.items[arg(args, 1, 0)]);
        inventory.items[arg(args, 1, 0)] = worn;
        print("head: " + player.getItemBySlot(EquipmentSlot.HEAD));
      }
      case "sneak" -> player.setShiftKeyDown(args[1].equals("on"));
      case "tp" -> player.setPos(at(args).x, at(args).y, at(args).z);
      case "look" -> player.lookAt(at(args));
      case "place" -> place(mc, BlockPos.containing(at(args).x, at(args).y, at(args).z), args);
      case "key" -> {
        List<KeyMapping> bound = KEYS.stream().filter(key -> key.getKeyCode() == Character.toUpperCase(args[1].charAt(0))).toList();
        bound.forEach(KeyMapping::click);
      }
      case "tick" -> {
        for (int i = arg(args, 1, 1); i > 0; i--) {
          NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
          NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
          // With no menu open, containerMenu is null here, while a real player falls back to its
          // inventory menu; otherwise each tick syncs the menu and closes it once stillValid
          // fails.
          if (player.containerMenu == null) continue;
          player.containerMenu.broadcastChanges();
          if (!player.containerMenu.stillValid(player)) player.closeContainer();
        }
      }
      case "shift" -> {
        ItemStack moved = menu.quickMoveStack(player, arg(args, 1, 0));
        print(moved.isEmpty() ? "nothing moved" : "shift-clicked " + moved);
      }
      case "move" -> move(player, menu.slots.get(arg(args, 1, 0)), menu.slots.get(arg(args, 2, 0)), arg(args, 3, 64));
      case "button" -> mc.screen.children().get(arg(args, 1, 0)).onPress();
      case "close" -> player.closeContainer();
      case "inv" -> {
        print("head: " + player.getItemBySlot(EquipmentSlot.HEAD) + ", held slot " + inventory.selected);
        for (int i = 0; i < 36; i++) if (!inventory.items[i].isEmpty()) print("slot " + i + ": " + inventory.items[i]);
        for (Slot slot : menu == null ? List.<Slot>of() : menu.slots) if (slot.container != inventory) print("menu slot " + slot.index + ": " + slot.getItem());
      }
      case "render" -> render(mc, player);
      default -> print("unknown command " + args[0]);
    }
  }

  private static void place(Minecraft mc, BlockPos pos, String[] args) {
    ResourceLocation id = ResourceLocation.parse(args[4]);
    Block block = Optional.ofNullable(BuiltInRegistries.BLOCK.get(id)).orElseGet(() -> BuiltInRegistries.BLOCK.register(id, new Block()));
    Map<Property<?>, Object> values = new LinkedHashMap<>();
    for (String arg : Arrays.copyOfRange(args, 5, args.length)) {
      String[] pair = arg.split("=", 2);
      if (arg.startsWith("#")) block.tags.add(TagKey.create(Registries.BLOCK, ResourceLocation.parse(arg.substring(1))));
      else BlockStateProperties.ALL.stream().filter(p -> p.getName().equals(pair[0])).findFirst()
          .ifPresent(p -> values.put(p, p.parser().apply(pair[1])));
    }
    BlockState state = new BlockState(block, values);
    mc.level.setBlock(pos, state);
    print("placed " + state + " at " + pos);
  }

  private static void move(ServerPlayer player, Slot from, Slot to, int count) {
    ItemStack stack = from.getItem();
    ItemStack there = to.getItem();
    // Moves at most what fits: asking 64 from a stack of 10 into a slot holding 60 with a limit of
    // 64 moves 4; the real game moves items by mouse clicks.
    int amount = Math.min(Math.min(count, stack.getCount()), to.getMaxStackSize(stack) - there.getCount());
    if (amount <= 0 || !from.mayPickup(player) || !to.mayPlace(stack) || !there.isEmpty() && !ItemStack.isSameItemSameComponents(stack, there)) {
      print("move refused");
      return;
    }
    ItemStack moved = from.remove(amount);
    print("moved " + moved);
    if (there.isEmpty()) to.set(moved);
    else {
      there.grow(amount);
      to.setChanged();
    }
  }

  private static void render(Minecraft mc, ServerPlayer player) throws IOException {
    ItemStack head = player.getItemBySlot(EquipmentSlot.HEAD);
    if (head.getItem() instanceof ArmorItem armor) {
      HumanoidModel<?> original = new HumanoidModel<>(LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1), 0), 64, 32).bakeRoot());
      HumanoidModel<?> model = IClientItemExtensions.of(head).getHumanoidArmorModel(player, head, EquipmentSlot.HEAD, original);
      ResourceLocation texture = armor.getMaterial().value().layers().get(0).texture();
      URL png = Main.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath());
      BufferedImage image = png == null ? null : ImageIO.read(png);
      print("armor model " + model.getClass().getSimpleName() + ": head " + model.head.cubes().size() + " boxes, hat " + model.hat.cubes().size()
          + " boxes, texture " + texture + (image == null ? " missing" : " present (" + image.getWidth() + "x" + image.getHeight() + ")"));
    }
    Vec3 eyes = player.getEyePosition();
    mc.renderBuffers().bufferSource().camera = eyes;
    for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
      print("stage " + stage);
      NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new Camera(eyes)));
    }
    GuiGraphics graphics = new GuiGraphics(480, 270);
    print("hud");
    NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
    if (mc.screen == null) return;
    print("screen " + mc.screen.getTitle().getString());
    mc.screen.render(graphics, -1, -1, 0);
  }
}
