// Stand-in for Minecraft's net.minecraft.util.Unit: the one value of a component that only needs to be present.
package net.minecraft.util;

public enum Unit {
	INSTANCE
}
