// Stand-in for Minecraft's net.minecraft.core.component.DataComponentType: the key of a value an item stack carries.
package net.minecraft.core.component;

public class DataComponentType<T> {
	private final String name;

	public DataComponentType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
