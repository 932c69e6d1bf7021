/*
 * Rewards wearing all four Witherinium pieces with boosted maximum health, armor and toughness,
 * plus strong short-lived effects. The order is fixed: first the equipment check, then the three
 * permanent modifiers, then the four effects. The modifiers have no side check and are added on
 * whichever side calls this, while the effects are skipped on the client. Nothing is returned;
 * every change lands on the entity.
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

public class WitherLeggingsTickEventProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once, before any slot is read.
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
			if (entity instanceof LivingEntity _livingEntity20) {
				AttributeModifier modifier_withermod1_4 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor1"), 250, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// Maximum health is scaled by 1 + 250 = 251, so a base of 40 gives 10040 before
				// the attribute's range is applied.
				if (!_livingEntity20.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier_withermod1_4.id()))
					_livingEntity20.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier_withermod1_4);
			}
			if (entity instanceof LivingEntity _livingEntity21) {
				AttributeModifier modifier_withermod2_4 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor2"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity21.getAttribute(Attributes.ARMOR).hasModifier(modifier_withermod2_4.id()))
					_livingEntity21.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier_withermod2_4);
			}
			if (entity instanceof LivingEntity _livingEntity22) {
				AttributeModifier modifier_withermod3_4 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor3"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity22.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier_withermod3_4.id()))
					_livingEntity22.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier_withermod3_4);
			}
			// Regeneration at amplifier 19 is level 20, reapplied with a 2-tick duration each time
			// the set check passes.
			if (entity instanceof LivingEntity _livEnt10 && !_livEnt10.level().isClientSide())
				_livEnt10.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 19));
			if (entity instanceof LivingEntity _livEnt11 && !_livEnt11.level().isClientSide())
				_livEnt11.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt12 && !_livEnt12.level().isClientSide())
				_livEnt12.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 2, 19));
			// Speed at amplifier 9 is level 10; like the other effects, it is added only on the
			// server side.
			if (entity instanceof LivingEntity _livEnt13 && !_livEnt13.level().isClientSide())
				_livEnt13.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
