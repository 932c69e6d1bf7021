// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server's level; its tick runs each entity's tick.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.client.main.Main;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, server.registryAccess());
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	public GameRules getGameRules() {
		return server.getGameRules();
	}

	/**
	 * Each entity: EntityTickEvent.Pre (cancelled: no tick), its tick (a player's between PlayerTickEvent.Pre and
	 * Post), EntityTickEvent.Post. Removed entities leave the level at the end of the tick.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled())
				continue;
			entity.setOldPos();
			entity.tickCount++;
			if (entity instanceof Player player)
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			entity.tick();
			if (entity instanceof Player player)
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(Entity::isRemoved);
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Main.print("particles " + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " x" + count + " at " + new Vec3(x, y, z));
		Main.particles(particle, x, y, z, count, xDist, yDist, zDist, speed);
		// Returns the particle count, whereas Minecraft returns how many players the particles
		// were sent to.
		return count;
	}

	public void setDayTime(long dayTime) {
		// Only prints: no day time is kept, unlike Minecraft, which sets the level's clock.
		Main.print("time set to " + dayTime);
	}

	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		// Only prints: the durations are ignored and the level's rain and thunder state stays
		// unchanged.
		Main.print("weather " + (thundering ? "thunder" : raining ? "rain" : "clear"));
	}
}
