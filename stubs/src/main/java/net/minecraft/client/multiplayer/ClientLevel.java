// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: only what the mod calls, written from its callers.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * The client's copy of a level. The mod only names the type (the level a particle provider is given);
 * the stand-in's client shares the integrated server's level and makes none of these.
 */
public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		super(dimension, registryAccess);
	}

	@Override
	public boolean isClientSide() {
		return true;
	}
}
