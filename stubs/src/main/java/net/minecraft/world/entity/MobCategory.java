// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
