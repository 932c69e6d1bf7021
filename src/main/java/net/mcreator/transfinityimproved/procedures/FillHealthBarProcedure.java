/*
 * Builds a text health bar of '|' characters for the given entity, and returns an empty string for
 * null. When the entity wears the full Preator set in all four armour slots, the bar is 40
 * characters long. Otherwise its length is the health fraction scaled to 40 and truncated. A
 * non-living entity reads both health and max health as -1, so its ratio is 1 and it also gets 40
 * characters.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class FillHealthBarProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String healthbar = "";
		healthbar = "";
		// Each slot falls back to ItemStack.EMPTY for a non-living entity, so such an entity never
		// matches the set and takes the else branch.
		if ((((entity instanceof LivingEntity livingEntity1 ? livingEntity1.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
				&& ((entity instanceof LivingEntity livingEntity3 ? livingEntity3.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()))
				&& (((entity instanceof LivingEntity livingEntity5 ? livingEntity5.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
						&& ((entity instanceof LivingEntity livingEntity7 ? livingEntity7.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()))) {
			if (((((entity instanceof LivingEntity livingEntity9 ? livingEntity9.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
					&& ((entity instanceof LivingEntity livingEntity11 ? livingEntity11.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()))
					&& (((entity instanceof LivingEntity livingEntity13 ? livingEntity13.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
							&& ((entity instanceof LivingEntity livingEntity15 ? livingEntity15.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())))) {
				{
					for (int index1 = 0; index1 < (int) (40); index1++) {
						healthbar = healthbar + "|";
					}
				}
			}
		} else {
			{
				// The int cast truncates toward zero. With 20 max health, 10 health gives 0.5 * 40
				// = 20 characters, 0.9 health gives 1.8 and so 1 character, and 0 health gives an
				// empty string.
				for (int index0 = 0; index0 < (int) ((double) (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) / (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1) * 40); index0++) {
					healthbar = healthbar + "|";
				}
			}
		}
		return healthbar;
	}
}
