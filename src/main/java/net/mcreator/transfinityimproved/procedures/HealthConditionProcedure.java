/*
 * Builds the health label text for an entity. A full set of Preator armour in all four slots shows
 * infinite health. Otherwise it shows current and maximum health, each rounded to a whole number.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HealthConditionProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty label rather than a number.
		if (entity == null)
			return "";
		String health = "";
		// Every slot must match. A non-living entity reads empty stacks here, fails the test and
		// takes the numeric branch.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
				&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
						&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
								&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY))
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())))) {
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
					&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
							&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
									&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY))
											.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())))) {
				health = "HP: \u221E / \u221E";
			}
		} else {
			// Math.round gives the nearest whole number, so 19.6 of 20 shows "HP: 20 / 20". A
			// non-living entity uses -1 for both values and shows "HP: -1 / -1".
			health = "HP: " + (Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)) + " / "
					+ Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
		}
		return health;
	}
}
