/*
 * Checks whether the entity wears the full Witherinium set and, if so, makes sure three attribute
 * modifiers are on it and refreshes four potion effects. The attribute part is idempotent because
 * each modifier is guarded by its id. The effect part depends on being called again before its
 * 2-tick duration runs out. A null or non-living entity leaves everything unchanged.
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

public class WitherHelmetTickEventProcedure {
	public static void execute(Entity entity) {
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
			if (entity instanceof LivingEntity _livingEntity5) {
				// hasModifier looks up the id given here, not the object, so the fresh modifier
				// built on each call still matches one added earlier by this or any sibling
				// procedure with the same id.
				AttributeModifier modifier_withermod1 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor1"), 250, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity5.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier_withermod1.id()))
					_livingEntity5.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier_withermod1);
			}
			if (entity instanceof LivingEntity _livingEntity6) {
				AttributeModifier modifier_withermod2 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor2"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity6.getAttribute(Attributes.ARMOR).hasModifier(modifier_withermod2.id()))
					_livingEntity6.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier_withermod2);
			}
			if (entity instanceof LivingEntity _livingEntity7) {
				AttributeModifier modifier_withermod3 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor3"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// Armor toughness gets the same 500 multiplier as armor, so a toughness of 2
				// computes to 2 × 501 = 1002 before range limits.
				if (!_livingEntity7.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier_withermod3.id()))
					_livingEntity7.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier_withermod3);
			}
			if (entity instanceof LivingEntity _livEnt0 && !_livEnt0.level().isClientSide())
				_livEnt0.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 19));
			if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.level().isClientSide())
				_livEnt1.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			// Health Boost at amplifier 19 (level 20) adds four points of maximum health per
			// level, 80 in all, on top of the permanent multiplier above.
			if (entity instanceof LivingEntity _livEnt2 && !_livEnt2.level().isClientSide())
				_livEnt2.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 2, 19));
			if (entity instanceof LivingEntity _livEnt3 && !_livEnt3.level().isClientSide())
				_livEnt3.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
