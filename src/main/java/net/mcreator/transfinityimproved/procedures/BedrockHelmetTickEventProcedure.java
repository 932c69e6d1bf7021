/*
 * Per-call upkeep for a bedrock armor piece worn by an entity. The stack passed in is made
 * unbreakable, and if it has no enchantments it gets Protection and Thorns. If the entity wears
 * the bedrock helmet, chestplate, leggings and boots together, it gains three permanent attribute
 * multipliers and seven status effects. Each effect lasts only 2 ticks, so the bonus holds only
 * while this keeps being called.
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

public class BedrockHelmetTickEventProcedure {
	/**
	 * The entity is the wearer and itemstack is the armor piece; world supplies the registry used
	 * to look up both enchantments.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		 {
			// Makes the stack unbreakable again on every call, so the component is present even if
			// it was cleared.
			itemstack.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);
		}
		// Enchants only a stack with no enchantments at all. Once these two are applied, or if any
		// other enchantment is already present, later calls skip this block.
		if (!itemstack.isEnchanted()) {
			{
				// lookupOrThrow and getOrThrow throw rather than return null if the registry or
				// the entry is missing.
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
			// A non-living entity reads ItemStack.EMPTY for every slot above, so the set check
			// fails for it before this point.
			if (entity instanceof LivingEntity _entity) {
				// ADD_MULTIPLIED_TOTAL multiplies the whole value by (1 + 1024). A max health of
				// 20 becomes 20 × 1025 = 20500 before the attribute's own range applies.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor1"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
				// The id check stops repeated calls from adding the modifier again. The leggings
				// procedure uses the same three ids, so whichever runs first adds them and the
				// other skips. Nothing here removes them when the set comes off.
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
			// Effects are added only on the server side. Amplifier 255 is effect level 256, and
			// the amplifier 9 used further down is level 10.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2, 255));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 2, 9));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 2, 9));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
		}
	}
}
