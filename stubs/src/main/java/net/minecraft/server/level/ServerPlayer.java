// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: the stand-in's one player.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private RespawnConfig respawnConfig;
	private int spawnInvulnerableTime;

	public ServerPlayer(Level level) {
		super(level);
	}

	public void setRespawnPosition(RespawnConfig config, boolean sendMessage) {
		// sendMessage is ignored; Minecraft may tell the player the respawn point was set.
		this.respawnConfig = config;
	}

	public RespawnConfig getRespawnConfig() {
		return respawnConfig;
	}

	@Override
	public void tick() {
		if (spawnInvulnerableTime > 0)
			spawnInvulnerableTime--;
		super.tick();
	}

	/**
	 * A player who has just respawned is spared for 60 ticks from damage that does not bypass invulnerability.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (spawnInvulnerableTime > 0 && !source.bypassesInvulnerability())
			return false;
		return super.hurtServer(level, source, amount);
	}

	/**
	 * The stand-in's player respawns by itself when its death has played out, as a new player would be: no
	 * modifiers or effects, full health, at its respawn point, spared from damage for a while.
	 */
	@Override
	protected void tickDeath() {
		if (++deathTime == 1)
			Main.print(this + " died");
		if (deathTime >= 20) {
			deathTime = 0;
			for (AttributeInstance attribute : getAttributes().getInstances())
				for (AttributeModifier modifier : List.copyOf(attribute.getModifiers()))
					attribute.removeModifier(modifier.id());
			getActiveEffects().clear();
			setHealth(getMaxHealth());
			// With no respawn point, 0 64 0 stands in for the world spawn Minecraft uses.
			BlockPos pos = respawnConfig != null ? respawnConfig.pos() : new BlockPos(0, 64, 0);
			snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, getYRot(), getXRot());
			spawnInvulnerableTime = 60;
			Main.print(this + " respawned at " + pos);
		}
	}

	public record RespawnConfig(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced) {
	}
}
