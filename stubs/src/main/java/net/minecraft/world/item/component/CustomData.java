// Stand-in for Minecraft's net.minecraft.world.item.component.CustomData: an unchanging copy of a tag, carried by a stack.
package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class CustomData {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	private final CompoundTag tag;

	private CustomData(CompoundTag tag) {
		this.tag = tag;
	}

	public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
		CustomData data = stack.getOrDefault(type, EMPTY).update(updater);
		if (data.tag.isEmpty())
			stack.remove(type);
		else
			stack.set(type, data);
	}

	public CustomData update(Consumer<CompoundTag> updater) {
		CompoundTag copy = tag.copy();
		updater.accept(copy);
		return new CustomData(copy);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
