// Stand-in for Minecraft's net.minecraft.world.entity.EntitySpawnReason: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	COMMAND, MOB_SUMMONED, TRIGGERED
}
