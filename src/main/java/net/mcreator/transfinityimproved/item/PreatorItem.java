/*
 * Four Preator armor pieces are built on a shared abstract Item, and each constructor marks its
 * properties equippable in one slot. Only the helmet and the leggings override the inventory tick.
 * After the base tick, and only when worn in their own slot, they call their procedure. The call
 * passes the level, the wearer's current x, y and z, the wearer and the stack. The chestplate and
 * boots have no tick of their own, so whatever this set does per tick starts from the helmet or
 * the leggings.
 */
package net.mcreator.transfinityimproved.item;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.procedures.PreatorHelmetTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.PreatorLeggingsTickEventProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class PreatorItem extends Item {
	public PreatorItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends PreatorItem {
		public Helmet(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.HEAD));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			if (equipmentSlot == EquipmentSlot.HEAD) {
				// The coordinates are read from the wearer on this same tick, so the procedure
				// gets the entity's position at the moment it runs.
				PreatorHelmetTickEventProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
			}
		}
	}

	public static class Chestplate extends PreatorItem {
		public Chestplate(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.CHEST));
		}
	}

	public static class Leggings extends PreatorItem {
		public Leggings(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.LEGS));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// A null slot (stack not equipped) or any slot other than legs leaves the procedure
			// unrun.
			if (equipmentSlot == EquipmentSlot.LEGS) {
				PreatorLeggingsTickEventProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
			}
		}
	}

	public static class Boots extends PreatorItem {
		public Boots(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.FEET));
		}
	}
}
