/*
 * Gives the full bedrock set its bonus whenever it is run for the chestplate stack. It first sets
 * the stack unbreakable and, when the stack has no enchantments at all, adds Protection and Thorns
 * at Integer.MAX_VALUE. If head, chest, legs and feet then hold the four bedrock pieces, it adds
 * the bedrockarmor1 to bedrockarmor3 modifiers once each and refreshes seven effects for two
 * ticks. The hasModifier guard keeps whichever modifier was added first, so this class and
 * BedrockBootsTickEventProcedure need identical IDs and amounts to behave the same.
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

public class BedrockChestplateTickEventProcedure {
 /**
  * itemstack is the stack being ticked and is changed in place; world only supplies the
  * enchantment registry.
  */
 public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
  // With a null entity, nothing is changed, not even the stack.
  if (entity == null)
   return;
  // Makes the stack unbreakable. This is rewritten on every call.
  itemstack.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);
  // Any existing enchantment skips both enchant calls, so a fresh stack is enchanted once and not
  // again.
  if (!itemstack.isEnchanted()) {
   itemstack.enchant((world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION)), (int) (Integer.MAX_VALUE));
   itemstack.enchant((world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS)), (int) (Integer.MAX_VALUE));
  }
  // Only the four slots decide; the itemstack argument is never compared. A non-living entity
  // fails here because every slot reads as ItemStack.EMPTY.
  if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
     && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get())) {
   {
    if (entity instanceof LivingEntity _livEnt) {
     AttributeInstance attribute = _livEnt.getAttribute(Attributes.MAX_HEALTH);
     AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor1"), 1024, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
     // Skipping an ID that is already present avoids the rejection addPermanentModifier gives for
     // duplicates, and it leaves the first-added amount in place.
     if (!attribute.hasModifier(modifier.id()))
      attribute.addPermanentModifier(modifier);
    }
   }
   {
    if (entity instanceof LivingEntity _livEnt) {
     AttributeInstance attribute = _livEnt.getAttribute(Attributes.ARMOR);
     // With ADD_MULTIPLIED_TOTAL the amount multiplies after additive modifiers, so 20 armor
     // points from worn pieces become 20 × 1025 = 20500 before the attribute's range caps it.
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
   // Effects are added on the server side only. A duration of 2 ticks means the effect lapses
   // almost at once unless another call renews it, and amplifier 255 shows as level 256.
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 255));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 255));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 255));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2, 255));
   // This effect and the two after it use amplifier 9, which is level 10.
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 2, 9));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 2, 9));
   if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
    _entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, 9));
  }
 }
}
