// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Property: only what the mod calls, written from its callers.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
