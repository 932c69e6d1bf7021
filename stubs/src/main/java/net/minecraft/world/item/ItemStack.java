// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item with its components and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
	/**
	 * Enchantments sit in their own map; Minecraft stores them as a data component.
	 */
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item == null ? null : item.asItem(), 1);
	}

	private ItemStack(Item item, int count) {
		this.item = item;
		this.count = item == null || item == Items.AIR ? 0 : count;
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> type, T value) {
		return isEmpty() ? null : (T) components.put(type, value);
	}

	public boolean isEnchanted() {
		return !enchantments.isEmpty();
	}

	/**
	 * Levels are kept between 1 and 255; a lower level never replaces a higher one.
	 */
	public void enchant(Holder<Enchantment> enchantment, int level) {
		if (isEmpty() || level <= 0)
			return;
		enchantments.merge(enchantment, Math.min(level, 255), Math::max);
	}

	@Override
	public String toString() {
		// The count is left out; Minecraft's toString prints it first.
		if (isEmpty())
			return "empty";
		String text = item.toString();
		if (!components.isEmpty())
			text += " " + components;
		if (!enchantments.isEmpty())
			text += " enchantments" + enchantments;
		return text;
	}
}
