// Stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap: only what the mod calls, written from its callers.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
