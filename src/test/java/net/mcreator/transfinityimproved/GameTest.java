package net.mcreator.transfinityimproved;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Loads the mod through the stand-in's launcher, as the game does, and opens a new world for each test.
 */
public abstract class GameTest {
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void openWorld() {
		// Launcher output is discarded; @BeforeEach starts the game again, so every test gets its
		// own level and player.
		Main.start(new PrintStream(OutputStream.nullOutputStream()));
		level = Main.level();
		player = Main.player();
	}

	/**
	 * Runs console commands as the player and returns what they printed.
	 */
	protected static String run(String... commands) {
		StringBuilder out = new StringBuilder();
		for (String command : commands)
			out.append(Main.execute(command));
		return out.toString();
	}

	protected static String tick(int ticks) {
		return run("tick step " + ticks);
	}

	@SuppressWarnings("unchecked")
	protected <T extends Entity> T summon(DeferredHolder<EntityType<?>, EntityType<T>> type, double x, double y, double z) {
		// The summon output ends in the new entity's UUID, taken after the last space; output
		// without one makes UUID.fromString throw.
		String out = run("summon " + type.getId() + " " + x + " " + y + " " + z).trim();
		UUID uuid = UUID.fromString(out.substring(out.lastIndexOf(' ') + 1));
		for (Entity entity : level.getAllEntities())
			if (entity.getUUID().equals(uuid))
				return (T) entity;
		throw new AssertionError(out);
	}
}
