/*
 * Four plot armor pieces share an abstract base, and each constructor makes its properties
 * equippable in its own slot. Only the boots override the inventory tick. After the base tick they
 * call their procedure with the level, the wearer and the stack, and only while worn in the feet
 * slot. The helmet, chestplate and leggings add no tick behaviour, so any per-tick effect of this
 * set starts from the boots.
 */
package net.mcreator.transfinityimproved.item;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.procedures.PlotBootsTickEventProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class PlotArmorItem extends Item {
	public PlotArmorItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends PlotArmorItem {
		public Helmet(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.HEAD));
		}
	}

	public static class Chestplate extends PlotArmorItem {
		public Chestplate(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.CHEST));
		}
	}

	public static class Leggings extends PlotArmorItem {
		public Leggings(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.LEGS));
		}
	}

	public static class Boots extends PlotArmorItem {
		public Boots(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.FEET));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
			super.inventoryTick(itemstack, world, entity, equipmentSlot);
			// A null slot (stack not equipped) or any other slot skips the procedure, so boots
			// that are carried or held do nothing extra.
			if (equipmentSlot == EquipmentSlot.FEET) {
				PlotBootsTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}
}
