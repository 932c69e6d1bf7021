// Stand-in for Minecraft's net.minecraft.core.component.DataComponents: only what the mod calls, written from its callers.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data");
}
