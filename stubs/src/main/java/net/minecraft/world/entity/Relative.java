// Stand-in for Minecraft's net.minecraft.world.entity.Relative: teleport coordinates taken as relative.
package net.minecraft.world.entity;

public enum Relative {
	X, Y, Z
}
