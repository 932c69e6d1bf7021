/*
 * Applies the same full-set Witherinium bonus as the other procedures. It checks the head, chest,
 * legs and feet slots, gives maximum health, armor and armor toughness a large permanent
 * multiplier keyed by a fixed id, and refreshes regeneration, resistance, health boost and speed
 * on the server. It keeps no state of its own; the attribute modifiers live on the entity and
 * persist after this method returns.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class WitherChestplateTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The four comparisons are joined with &&, so evaluation stops at the first slot that does
		// not hold its Witherinium piece.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
			if (entity instanceof LivingEntity _livingEntity15) {
				AttributeModifier modifier_withermod1_2 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor1"), 250, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity15.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier_withermod1_2.id()))
					_livingEntity15.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier_withermod1_2);
			}
			if (entity instanceof LivingEntity _livingEntity16) {
				AttributeModifier modifier_withermod2_2 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor2"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// With 500 and ADD_MULTIPLIED_TOTAL, the armor value is scaled by 501, so an armor
				// of 10 computes to 5010 before the attribute's range applies.
				if (!_livingEntity16.getAttribute(Attributes.ARMOR).hasModifier(modifier_withermod2_2.id()))
					_livingEntity16.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier_withermod2_2);
			}
			if (entity instanceof LivingEntity _livingEntity17) {
				AttributeModifier modifier_withermod3_2 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor3"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity17.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier_withermod3_2.id()))
					_livingEntity17.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier_withermod3_2);
			}
			// Effects are added only where level().isClientSide() is false, so they come from the
			// server copy of the entity.
			if (entity instanceof LivingEntity _livEnt3 && !_livEnt3.level().isClientSide())
				_livEnt3.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 19));
			if (entity instanceof LivingEntity _livEnt4 && !_livEnt4.level().isClientSide())
				_livEnt4.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt5 && !_livEnt5.level().isClientSide())
				_livEnt5.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 2, 19));
			if (entity instanceof LivingEntity _livEnt6 && !_livEnt6.level().isClientSide())
				_livEnt6.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
