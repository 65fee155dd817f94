// Minecraft stand-in, the launcher: loads the mod as Forge does, then plays typed lines.
package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class Main {
	private static final List<ResourceLocation> MOD_DIMENSIONS = loadMod();
	private final MinecraftServer server = new MinecraftServer(MOD_DIMENSIONS);
	private final com.mojang.brigadier.CommandDispatcher<CommandSourceStack> commands = new com.mojang.brigadier.CommandDispatcher<>();
	public final Map<String, ServerPlayer> online = new HashMap<>();

	public static void main(String[] args) {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		// Runs typed lines from standard input on a single Main, unlike Minecraft's launcher,
		// which parses command-line options and opens the game window.
		new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().forEach(new Main()::run);
	}

	public Main() {
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(commands));
	}

	// The mod is where META-INF/mods.toml is: subscribers first, then the mod and its setup.
	private static List<ResourceLocation> loadMod() {
		List<ResourceLocation> dimensions = new ArrayList<>();
		IEventBus modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
		try {
			Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
			Class<?> mod = Object.class;
			for (String name : Files.walk(root).map(f -> root.relativize(f).toString()).sorted().toList()) {
				String[] part = name.split("[/.]");
				if (name.matches("data/\\w+/dimension/\\w+\\.json"))
					dimensions.add(new ResourceLocation(part[1], part[3]));
				Class<?> type = name.endsWith(".class") ? Class.forName(name.replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader()) : Object.class;
				// The annotation's sides and modid are not checked, unlike Forge, so every
				// annotated class found under the root subscribes.
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				for (Method method : subscriber == null ? new Method[0] : type.getDeclaredMethods())
					if (method.trySetAccessible() && method.isAnnotationPresent(SubscribeEvent.class))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).addListener((Class<Event>) method.getParameterTypes()[0], event -> {
							try {
								method.invoke(null, event);
							} catch (ReflectiveOperationException e) {
								throw new IllegalStateException(e.getCause());
							}
						});
				mod = type.isAnnotationPresent(Mod.class) ? type : mod;
			}
			mod.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("the mod did not load", e);
		}
		// A single RegisterEvent fills every DeferredRegister at once, whereas Forge posts one for
		// each registry.
		for (Event event : List.of(new RegisterEvent(), new net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent()))
			modBus.post(event);
		return dimensions;
	}

	// "join name", or "name action argument"
	public void run(String line) {
		String[] words = (line.trim() + "  ").split(" ", 3);
		String name = words[0], action = words[1], argument = words[2].trim();
		try {
			if (name.equals("join")) {
				join(action);
				return;
			}
			ServerPlayer player = Objects.requireNonNull(online.get(name), "unknown player");
			Minecraft.instance = player.f_8906_.client();
			switch (action.startsWith("/") ? "/" : action) {
				case "/" -> commands.execute((action + " " + argument).trim().substring(1), new CommandSourceStack(server.m_129880_(player.f_19853_.m_46472_()), player));
				case "give" -> player.m_21008_(InteractionHand.MAIN_HAND, new net.minecraft.world.item.ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.get(new ResourceLocation(argument.split(" ")[0])), "unknown item"), Integer.parseInt(argument.split(" ")[1])));
				case "use" -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, Objects.requireNonNull(online.get(argument), "unknown player")));
				case "where" -> System.out.printf("%s %s %.0f %.0f %.0f%n", name, player.f_19853_.m_46472_().m_135782_(), player.m_20185_(), player.m_20186_(), player.m_20189_());
				case "screen" -> screen().m_6305_(new com.mojang.blaze3d.vertex.PoseStack(), 0, 0, 0);
				case "key" -> screen().m_7933_(Integer.parseInt(argument), 0, 0);
				case "click" -> widget(Button.class, argument).m_5691_();
				case "type" -> {
					widget(EditBox.class, null).m_94144_("");
					widget(EditBox.class, null).m_94164_(argument);
				}
				default -> throw new IllegalArgumentException("unknown action");
			}
		} catch (RuntimeException e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	private void join(String name) {
		Minecraft client = new Minecraft();
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(Level.f_46428_), name, client);
		player.m_6021_(8, 64, 8);
		client.serverPlayer = player;
		client.f_91074_ = new net.minecraft.client.player.LocalPlayer(client, new Level(Level.f_46428_, true) {}, name);
		online.put(name, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private static AbstractContainerScreen<?> screen() { return Objects.requireNonNull(Minecraft.instance.f_91080_, "no screen is open"); }

	private static <T> T widget(Class<T> type, String label) {
		return screen().m_6702_().stream().filter(w -> type.isInstance(w) && (label == null || w.m_6035_().getString().equals(label))).map(type::cast).findFirst().orElseThrow(() -> new IllegalArgumentException("no such widget"));
	}
}
