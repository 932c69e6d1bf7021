/*
 * Four bedrock armor pieces share an abstract Item base, and each constructor marks its properties
 * equippable in one slot before passing them on. Every piece overrides the per-tick inventory
 * callback. It runs the base tick first, then calls its own tick procedure with the level, the
 * wearer and the stack. That call happens only when the slot the stack is ticking in equals the
 * slot the piece was made for. A piece that is held in a hand or carried loose still ticks, but
 * its procedure is skipped.
 */
package net.mcreator.transfinityimproved.item;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.procedures.BedrockBootsTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.BedrockChestplateTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.BedrockHelmetTickEventProcedure;
import net.mcreator.transfinityimproved.procedures.BedrockLeggingsTickEventProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class BedrockItem extends Item {
	public BedrockItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends BedrockItem {
		public Helmet(Item.Properties properties) {
			// The slot given to equippable must match the slot tested in inventoryTick below. If
			// only one of them changes, the helmet can still be worn but its procedure never runs.
			super(properties.equippable(EquipmentSlot.HEAD));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// A null slot means the stack is not in an equipment slot. A null or any other slot
			// fails this test, so the procedure runs only while the piece is worn on the head.
			if (equipmentSlot == EquipmentSlot.HEAD) {
				BedrockHelmetTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}

	public static class Chestplate extends BedrockItem {
		public Chestplate(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.CHEST));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// Same rule as the helmet: the chestplate procedure runs only from the chest slot,
			// never from a hand or the inventory.
			if (equipmentSlot == EquipmentSlot.CHEST) {
				BedrockChestplateTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}

	public static class Leggings extends BedrockItem {
		public Leggings(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.LEGS));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			if (equipmentSlot == EquipmentSlot.LEGS) {
				BedrockLeggingsTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}

	public static class Boots extends BedrockItem {
		public Boots(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.FEET));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// Boots held in the main hand or carried in the inventory never reach their procedure.
			if (equipmentSlot == EquipmentSlot.FEET) {
				BedrockBootsTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}
}
