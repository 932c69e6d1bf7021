/*
 * Per-call upkeep for the bedrock leggings, with the same steps as the helmet procedure. The stack
 * is made unbreakable and, if it has no enchantments, gets Protection and Thorns. When all four
 * bedrock pieces are worn, the wearer gains three attribute multipliers and seven 2-tick status
 * effects. The attribute modifiers share their ids with the helmet procedure, so both procedures
 * together still add each one once.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class BedrockLeggingsTickEventProcedure {
	/**
	 * world is used only for the enchantment registry lookup; itemstack is the leggings stack
	 * being maintained.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		 {
			// Makes the stack unbreakable again on every call.
			itemstack.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);
		}
		// If any enchantment is present, even one added by hand, both enchantments below are
		// skipped for good.
		if (!itemstack.isEnchanted()) {
			{
				// Throws instead of returning null if the Protection entry cannot be found in the
				// registry.
				Holder<Enchantment> _enchantment = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION);
				itemstack.enchant(_enchantment, (int) Integer.MAX_VALUE);
			}
			{
				Holder<Enchantment> _enchantment = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS);
				itemstack.enchant(_enchantment, (int) Integer.MAX_VALUE);
			}
		}
		// Full bedrock set bonus
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
			// Each of the three modifier blocks runs only for a LivingEntity; the set check above
			// has already ruled out other entities.
			if (entity instanceof LivingEntity _entity) {
				// With amount 1024 and ADD_MULTIPLIED_TOTAL, a value of 10 becomes 10 × 1025 =
				// 10250 before the attribute's range applies.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor1"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// Skips the add when a modifier with this id is already present, so calling this
				// again changes nothing. The modifier stays after the armor is removed, because
				// nothing here takes it off.
				if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
					_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor2"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_entity.getAttribute(Attributes.ARMOR).hasModifier(modifier.id()))
					_entity.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _entity) {
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor3"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_entity.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier.id()))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier);
			}
			// Runs only on the server. Duration 2 means the effect lapses within two ticks unless
			// this runs again; amplifier 255 is level 256.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2, 255));
			// Amplifier 9 is level 10, lower than the 255 used for the defensive effects above.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 2, 9));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 2, 9));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
