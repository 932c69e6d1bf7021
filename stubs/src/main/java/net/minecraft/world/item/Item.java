// Stand-in for Minecraft's net.minecraft.world.item.Item: only what the mod calls, written from its callers.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final ResourceKey<Item> id;
	@Nullable
	private final EquipmentSlot equipSlot;

	public Item(Item.Properties properties) {
		if (properties.id == null)
			throw new NullPointerException("Item id not set");
		this.id = properties.id;
		this.equipSlot = properties.equipSlot;
	}

	@Override
	public Item asItem() {
		return this;
	}

	/**
	 * The slot this item is worn in, or null when it is not equippable.
	 */
	@Nullable
	public EquipmentSlot getEquipmentSlot() {
		return equipSlot;
	}

	public String getDescriptionId() {
		return "item." + id.location().getNamespace() + "." + id.location().getPath();
	}

	/**
	 * Called each tick for a stack a player holds or wears; slot is where it is.
	 */
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot slot) {
	}

	@Override
	public String toString() {
		return id.location().toString();
	}

	public static class Properties {
		ResourceKey<Item> id;
		EquipmentSlot equipSlot;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties equippable(EquipmentSlot slot) {
			this.equipSlot = slot;
			return this;
		}
	}
}
