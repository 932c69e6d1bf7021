/*
 * Grants the full Witherinium armor set's bonuses to the given entity. Once all four armor slots
 * hold the matching pieces, it adds three permanent attribute multipliers, each at most once, and
 * then, on the server only, applies four very short but very strong effects. The three modifier
 * ids match those in the other set procedures, so whichever procedure runs first adds them and the
 * rest find them already present.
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

public class WitherBootsTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each slot is read only for a LivingEntity; any other entity is compared through
		// ItemStack.EMPTY, whose item is not a Witherinium piece, so the whole test fails and
		// nothing happens.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
			if (entity instanceof LivingEntity _livingEntity25) {
				// ADD_MULTIPLIED_TOTAL multiplies the attribute's final value by 1 + amount, so
				// 250 turns a maximum health of 20 into 20 × 251 = 5020 before the attribute's own
				// range is applied.
				AttributeModifier modifier_withermod1_6 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor1"), 250, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// The id check stops repeated calls from adding a modifier with the same id again,
				// so the multiplier never stacks however often this runs.
				if (!_livingEntity25.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier_withermod1_6.id()))
					_livingEntity25.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier_withermod1_6);
			}
			if (entity instanceof LivingEntity _livingEntity26) {
				AttributeModifier modifier_withermod2_6 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor2"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity26.getAttribute(Attributes.ARMOR).hasModifier(modifier_withermod2_6.id()))
					_livingEntity26.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier_withermod2_6);
			}
			if (entity instanceof LivingEntity _livingEntity27) {
				AttributeModifier modifier_withermod3_6 = new AttributeModifier(
						ResourceLocation.parse("transfinity_improved:witherarmor3"), 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_livingEntity27.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier_withermod3_6.id()))
					_livingEntity27.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier_withermod3_6);
			}
			if (entity instanceof LivingEntity _livEnt15 && !_livEnt15.level().isClientSide())
				_livEnt15.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 19));
			if (entity instanceof LivingEntity _livEnt16 && !_livEnt16.level().isClientSide())
				_livEnt16.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt17 && !_livEnt17.level().isClientSide())
				_livEnt17.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 2, 19));
			if (entity instanceof LivingEntity _livEnt18 && !_livEnt18.level().isClientSide())
				_livEnt18.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
