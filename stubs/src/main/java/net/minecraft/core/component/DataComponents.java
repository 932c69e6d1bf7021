// Stand-in for Minecraft's net.minecraft.core.component.DataComponents: only what the mod calls, written from its callers.
package net.minecraft.core.component;

import net.minecraft.util.Unit;

public class DataComponents {
	public static final DataComponentType<Unit> UNBREAKABLE = new DataComponentType<>("minecraft:unbreakable");
}
