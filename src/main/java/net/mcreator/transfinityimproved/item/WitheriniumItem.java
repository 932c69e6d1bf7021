/*
 * Four Witherinium armor pieces share an abstract Item base, and each constructor makes its
 * properties equippable in one slot. Every piece overrides the inventory tick and runs the base
 * tick first. Then, only when worn in the slot it was made for, it calls its own tick procedure.
 * Unlike the bedrock and Preator pieces, these procedures receive only the wearer. The level and
 * the stack are not passed.
 */
package net.mcreator.transfinityimproved.item;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.procedures.WitherBootsTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.WitherChestplateTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.WitherHelmetTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.WitherLeggingsTickEventProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class WitheriniumItem extends Item {
	public WitheriniumItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends WitheriniumItem {
		public Helmet(Item.Properties properties) {
			// HEAD here and the HEAD check in inventoryTick must stay in step. Otherwise a worn
			// helmet would never run its procedure.
			super(properties.equippable(EquipmentSlot.HEAD));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// A null slot (stack not in an equipment slot) or any other slot means the procedure
			// is skipped for this tick.
			if (equipmentSlot == EquipmentSlot.HEAD) {
				WitherHelmetTickEventProcedure.execute(entity);
			}
		}
	}

	public static class Chestplate extends WitheriniumItem {
		public Chestplate(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.CHEST));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// The chestplate procedure runs only from the chest slot. When held or carried, only
			// the base tick runs.
			if (equipmentSlot == EquipmentSlot.CHEST) {
				WitherChestplateTickEventProcedure.execute(entity);
			}
		}
	}

	public static class Leggings extends WitheriniumItem {
		public Leggings(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.LEGS));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			if (equipmentSlot == EquipmentSlot.LEGS) {
				WitherLeggingsTickEventProcedure.execute(entity);
			}
		}
	}

	public static class Boots extends WitheriniumItem {
		public Boots(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.FEET));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// Boots anywhere but the feet slot skip their procedure.
			if (equipmentSlot == EquipmentSlot.FEET) {
				WitherBootsTickEventProcedure.execute(entity);
			}
		}
	}
}
