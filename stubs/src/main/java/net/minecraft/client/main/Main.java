// Stand-in for Minecraft's client entry point net.minecraft.client.main.Main: the launcher that plays the game's part.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";

	static {
		// The event bus logs through Log4j's API; the stand-in has no Log4j backend, so its simple logger is named.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private static PrintStream out = System.out;
	private static StringBuilder capture;
	private static IEventBus modBus;
	private static String modId;
	private static MinecraftServer server;
	private static ServerPlayer player;

	/**
	 * Unlike the game's entry point, which parses launcher options and opens the game window, this
	 * one opens a world and then runs console commands read from standard input, one a line, until
	 * end of input.
	 */
	public static void main(String[] args) throws IOException {
		start(System.out);
		print("Ready: one command a line (summon, item replace entity, damage, tick step, kill, tp, weather, data get entity, key, render); end of input quits.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			out.println("> " + line);
			execute(line);
		}
	}

	/**
	 * Loads the mod the first time (once per JVM, as the game does), then opens a new world: one ServerLevel with one
	 * ServerPlayer at 0.5 64 0.5.
	 */
	public static synchronized void start(PrintStream output) {
		out = output;
		if (modBus == null)
			load();
		openWorld();
	}

	public static void print(String line) {
		out.println(line);
		if (capture != null)
			capture.append(line).append('\n');
	}

	/**
	 * Runs one console command as the player, returning what it printed.
	 */
	public static String execute(String command) {
		StringBuilder previous = capture;
		capture = new StringBuilder();
		try {
			CommandSource console = new CommandSource() {
				public void sendSystemMessage(Component message) {
					print(message.getString());
				}

				public boolean acceptsSuccess() {
					return true;
				}

				public boolean acceptsFailure() {
					return true;
				}
			};
			server.getCommands().performPrefixedCommand(new CommandSourceStack(console, player.position(), player.getRotationVector(), (ServerLevel) player.level(), 4, "Player", player.getDisplayName(), server, player), command);
			return capture.toString();
		} finally {
			if (previous != null)
				previous.append(capture);
			capture = previous;
		}
	}

	public static ServerLevel level() {
		return server.overworld();
	}

	public static ServerPlayer player() {
		return player;
	}

	/**
	 * The server hands each particle it sends to the client's particle engine.
	 */
	public static void particles(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Unlike the game, which for a count above zero scatters each particle around the point by
		// the distances and gives it a random velocity, every particle here starts exactly at x,
		// y, z with velocity distance times speed; a count of zero or less still makes one
		// particle.
		for (int i = 0; i < Math.max(count, 1); i++)
			Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, xDist * speed, yDist * speed, zDist * speed);
	}

	private static void load() {
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		List<Class<?>> classes = findModClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
		print("Loading mod " + modId + " (" + modClass.getName() + ")");
		try {
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("The mod's constructor failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
				registerSubscriber(subscriber);
		// The vanilla content the mod refers to fills its registries before the mods' entries.
		List.of(MobEffects.SPEED, Attributes.MAX_HEALTH, ParticleTypes.POOF, Blocks.AIR, Items.AIR, EntityType.PLAYER, CreativeModeTabs.SPAWN_EGGS, NeoForgeRegistries.ATTACHMENT_TYPES);
		DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
		for (Map.Entry<ResourceKey<?>, Registry<?>> registry : BuiltInRegistries.REGISTRIES.entrySet()) {
			@SuppressWarnings("unchecked")
			ResourceKey<? extends Registry<?>> key = (ResourceKey<? extends Registry<?>>) registry.getKey();
			modBus.post(new RegisterEvent(key, registry.getValue()));
			List<String> ids = registry.getValue().keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::getPath).toList();
			if (!ids.isEmpty())
				print("Registered " + ids.size() + " " + key.location().getPath() + ": " + String.join(", ", ids));
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB.holders()) {
			CreativeModeTab.Output output = tab.value().buildContents(new CreativeModeTab.ItemDisplayParameters());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab.value(), tab.key(), output));
			print("Creative tab " + tab.key().location() + ": " + tab.value().getDisplayItems().size() + " items");
		}
		// The client start: key mappings, then the client's registration events and its renderers.
		modBus.post(new RegisterKeyMappingsEvent());
		Minecraft.getInstance().init(modBus);
	}

	private static void openWorld() {
		Commands commands = new Commands();
		commands.getDispatcher().register(Commands.literal("render").executes(c -> {
			print(Minecraft.getInstance().renderFrame().stripTrailing());
			return 1;
		}));
		commands.getDispatcher().register(Commands.literal("key").then(Commands.argument("name", StringArgumentType.word())
				.then(Commands.literal("press").executes(c -> key(StringArgumentType.getString(c, "name"), true))).then(Commands.literal("release").executes(c -> key(StringArgumentType.getString(c, "name"), false)))));
		server = new MinecraftServer(commands);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
		ServerLevel level = server.overworld();
		player = new ServerPlayer(level);
		player.snapTo(0.5, 64, 0.5, 0, 0);
		server.getPlayerList().getPlayers().add(player);
		level.addFreshEntity(player);
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().level = level;
	}

	/**
	 * The keyboard: the mapping whose name, letters and digits only, ends with the given name.
	 */
	private static int key(String name, boolean down) throws CommandSyntaxException {
		String wanted = name.toLowerCase().replaceAll("[^a-z0-9]", "");
		for (KeyMapping mapping : KeyMapping.ALL)
			if (mapping.getName().toLowerCase().replaceAll("[^a-z0-9]", "").endsWith(wanted)) {
				mapping.setDown(down);
				print("Key " + mapping.getName() + (down ? " pressed" : " released"));
				return 1;
			}
		throw new CommandSyntaxException("Unknown key " + name);
	}

	/**
	 * Each @SubscribeEvent method goes to the bus its event belongs to: mod-bus events implement IModBusEvent, the
	 * rest go to NeoForge.EVENT_BUS.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerSubscriber(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				continue;
			Class eventType = method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, (Consumer<Event>) event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	/**
	 * The mod is found as the game finds it: the classpath root holding META-INF/neoforge.mods.toml; its modId names
	 * the @Mod class.
	 */
	private static List<Class<?>> findModClasses() {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			List<URL> tomls = Collections.list(loader.getResources(MODS_TOML));
			if (tomls.isEmpty())
				throw new IllegalStateException("No mod found: no " + MODS_TOML + " on the classpath");
			URL toml = tomls.get(0);
			try (InputStream in = toml.openStream()) {
				Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				if (!matcher.find())
					throw new IllegalStateException("No modId in " + toml);
				modId = matcher.group(1);
			}
			List<String> names = new ArrayList<>();
			if (toml.getProtocol().equals("jar")) {
				try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
					jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
				}
			} else {
				Path root = Paths.get(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
				}
			}
			// Sorted, as a mod jar lists its classes: listeners of one priority run in the order they are registered.
			Collections.sort(names);
			for (String name : names) {
				String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
				if (className.endsWith("module-info") || className.endsWith("package-info"))
					continue;
				try {
					classes.add(Class.forName(className, false, loader));
				} catch (LinkageError | ClassNotFoundException e) {
					print("Skipped " + className + ": " + e);
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}
}
