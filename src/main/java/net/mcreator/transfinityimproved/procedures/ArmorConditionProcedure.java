/*
 * Builds the armor text for an entity: the infinity sign when all four PREATOR pieces are worn,
 * and otherwise the numeric armor value. Callers receive a String. It is empty for a null entity
 * and begins with "ARMOR: " in every other case.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ArmorConditionProcedure {
	/**
	 * Returns "ARMOR: ∞" for a full PREATOR set. Otherwise it returns "ARMOR: " followed by the
	 * rounded armor value, for example "ARMOR: 7" for an armor value of 7.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String armor = "";
		// The outer condition and the inner one test the same four slots, so whenever the outer
		// one holds, the infinity text is always set.
		if (((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())) {
			if ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
					&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
					&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
					&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
				armor = "ARMOR: \u221e";
			}
		} else {
			// A non-living entity falls to this branch with the 0 fallback and yields "ARMOR: 0".
			armor = "ARMOR: " + Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0);
		}
		return armor;
	}
}
