/*
 * Takes an entity and the armor stack being processed. On each call it marks the stack unbreakable
 * and, if it has no enchantment yet, adds Protection at level Integer.MAX_VALUE. When the entity
 * wears all four plot armor pieces, it adds three permanent 500-multiplier modifiers, once each by
 * id, to max health, armor and toughness, and refreshes four status effects that last 2 ticks.
 * Those effects wear off unless the call repeats.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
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
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class PlotBootsTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The stack is made unbreakable again on every call.
		itemstack.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);
		// Any existing enchantment, of whatever kind, skips this step, so the huge Protection
		// level is added only to a stack with no enchantments.
		if (!itemstack.isEnchanted())
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), Integer.MAX_VALUE);
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get() ? true : false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get() ? true : false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get() ? true : false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get() ? true : false)) {
			if (entity instanceof LivingEntity _entity) {
				// ADD_MULTIPLIED_TOTAL with 500 multiplies the final value by 501: a base of 20
				// becomes 10020 before the attribute's own range is applied. The fixed id check
				// means each repeat call adds nothing.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:plotarmor1"), (double) 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
					_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _entity) {
				// Same ×501 multiplier on armor under its own id, so it stacks independently of
				// the max-health one.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:plotarmor2"), (double) 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_entity.getAttribute(Attributes.ARMOR).hasModifier(modifier.id()))
					_entity.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier);
			}
			if (entity instanceof LivingEntity _entity) {
				// Same ×501 multiplier on armor toughness, again under a separate id.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:plotarmor3"), (double) 500, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				if (!_entity.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier.id()))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier);
			}
			// Amplifier 255 is level 256. Effects are added only on the server, and the 2-tick
			// duration needs the call repeated to stay in effect.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 255));
			// Resistance blocks 20% of damage per level, so amplifier 255 removes all damage while
			// it lasts.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			// Amplifier 19 is Health Boost level 20, which adds 4 max health per level, 80 in all.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 2, 19));
			// Amplifier 9 is Speed level 10, which adds 20% per level, 200% in all.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
