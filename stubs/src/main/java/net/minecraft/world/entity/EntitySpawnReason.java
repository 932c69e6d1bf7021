// Stand-in for Minecraft's net.minecraft.world.entity.EntitySpawnReason: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, COMMAND, MOB_SUMMONED, TRIGGERED, SPAWN_ITEM_USE
}
