/*
 * Applies the bedrock armor set bonus through one armor stack. Each call marks the given stack
 * unbreakable and, if it has no enchantments, gives it Protection and Thorns at level
 * Integer.MAX_VALUE. Then, only when all four bedrock pieces sit in the wearer's equipment slots,
 * it adds three permanent attribute modifiers and seven two-tick effects. The modifier IDs match
 * the ones AttributeModifierHandlerProcedure strips once the set is broken.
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class BedrockBootsTickEventProcedure {
 /**
  * world is used only to look up enchantments in its registry; itemstack is changed in place.
  */
 public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
  // A null entity returns before the stack is changed.
  if (entity == null)
   return;
  // Makes the stack unbreakable. This is rewritten on every call.
  itemstack.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);
  // This checks for any enchantment, not these two, so a stack that already carries some other
  // enchantment never gets Protection or Thorns.
  if (!itemstack.isEnchanted()) {
   // lookupOrThrow and getOrThrow throw if the enchantment registry or entry cannot be found.
   itemstack.enchant((world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION)), (int) (Integer.MAX_VALUE));
   itemstack.enchant((world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS)), (int) (Integer.MAX_VALUE));
  }
  // Non-living entities see ItemStack.EMPTY in each slot, so they never pass this test.
  if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
     && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get())) {
   {
    if (entity instanceof LivingEntity _livEnt) {
     AttributeInstance attribute = _livEnt.getAttribute(Attributes.MAX_HEALTH);
     // ADD_MULTIPLIED_TOTAL scales the final value by 1 + 1024, so a base max health of 20 becomes
     // 20 × 1025 = 20500 before the attribute's own range limits it.
     AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor1"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
     // The guard is needed because addPermanentModifier rejects an ID already on the attribute.
     // Being permanent, the modifier stays until something removes it by ID.
     if (!attribute.hasModifier(modifier.id()))
      attribute.addPermanentModifier(modifier);
    }
   }
   {
    if (entity instanceof LivingEntity _livEnt) {
     AttributeInstance attribute = _livEnt.getAttribute(Attributes.ARMOR);
     AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor2"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
     if (!attribute.hasModifier(modifier.id()))
      attribute.addPermanentModifier(modifier);
    }
   }
   {
    if (entity instanceof LivingEntity _livEnt) {
     AttributeInstance attribute = _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS);
     AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor3"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
     if (!attribute.hasModifier(modifier.id()))
      attribute.addPermanentModifier(modifier);
    }
   }
   // Effects are added on the server only. Each lasts 2 ticks, so it fades shortly after the calls
   // stop, and amplifier 255 means level 256.
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 255));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 255));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2, 255));
   // Amplifier 9 gives level 10 for strength, dolphin's grace and speed.
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 2, 9));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 2, 9));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
  }
 }
}
