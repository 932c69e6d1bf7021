// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition: the mod's blocks have no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	/**
	 * Null for every name here; Minecraft gives null only for names the block lacks.
	 */
	public Property<?> getProperty(String name) {
		return null;
	}
}
