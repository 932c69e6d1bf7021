/*
 * Reacts to damage dealt by an entity holding the Harcadium Sword in its main hand, and picks the
 * outcome from the target's kind and armor. If the target is a player, a full matching armor set
 * either restores health or takes a fixed fraction of max health. A player without one of those
 * sets is killed outright. A non-player target outside both entity-type tags is killed and later
 * removed, along with every entity within 3 blocks except the attacker. Tagged targets lose a
 * small class-specific fraction of max health, and a WitherZilla has the damage event cancelled.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.GhastTitanEntity;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class PlotSwordAttacksProcedure {
	/**
	 * Receives every incoming-damage event. It forwards the target's position and the damage
	 * source's entity, which is null for damage with no causing entity, so execute then returns at
	 * once.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Passes a null event, so the WitherZilla cancellation has no effect when the code is entered
	 * this way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Damage with no source entity, such as a fall, is ignored entirely.
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker yields an empty stack, which never matches the sword.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.HARCADIUM_SWORD.get()) {
			// The armor sets are tested in order and the first complete set wins. A player with
			// mixed or partial armor falls through to the kill branch.
			if (entity instanceof Player || entity instanceof ServerPlayer) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
					// Health is restored to max here, but the event is not cancelled.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1);
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
					// Only max health is divided, not the difference. For example, max 20 and
					// health 20 give 20 - 20/30 ≈ 19.33.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 30.0));
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
					// The same formula with a divisor of 20: max 40 and health 40 leave 38.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 20.0));
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
					// A divisor of 10 takes a tenth of max health per hit, e.g. 20 leaves 18.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 10.0));
				} else {
					// Clears the remaining damage-cooldown ticks so this hit is not blocked by a
					// recent one.
					if (entity instanceof LivingEntity _entity)
						_entity.invulnerableTime = 0;
					if (entity instanceof LivingEntity _entity) {
						// The fixed id lets hasModifier detect an earlier application, so repeated
						// hits add it only once. Adding negative infinity drives max health to
						// negative infinity, and the permanent form keeps it stored with the
						// entity.
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
						if (!(_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))) {
							_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(Float.NEGATIVE_INFINITY);
					{
						final Entity _ent = entity;
						// Runs only on the server. The command source is the target itself at
						// permission level 4, so "kill" with no argument applies to that player.
						if (!_ent.level().isClientSide() && _ent.getServer() != null)
							_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), "kill");
					}
					{
						final Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null)
							_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), "killtitan");
					}
				}
			} else {
				// Entity types in either tag skip the instant kill and take the fractional-damage
				// branch instead.
				if (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))
						&& !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity")))) {
					if (entity instanceof LivingEntity _entity)
						_entity.invulnerableTime = 0;
					if (entity instanceof LivingEntity _entity) {
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
						if (!(_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))) {
							_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(Float.NEGATIVE_INFINITY);
					// Removal is queued 20 units later, giving the zero-health state time to take
					// effect before the entity is dropped. The server-side check prevents a
					// client-side discard.
					TransfinityImprovedMod.queueServerWork(20, () -> {
						if (!entity.level().isClientSide())
							entity.discard();
					});
					// Everything near the target except the attacker is launched upward and wiped out too
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box extends 3 blocks in every direction from the target's position,
						// and results are sorted nearest first. It also contains the target itself
						// and non-living entities such as items, so these are launched and removed
						// as well.
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
							if (entityiterator != sourceentity) {
								// Replaces any existing motion with a purely vertical velocity of
								// 1.2.
								entityiterator.setDeltaMovement(new Vec3(0, 1.2, 0));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.invulnerableTime = 0;
								if (entityiterator instanceof LivingEntity _entity) {
									AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
									if (!(_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))) {
										_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth(Float.NEGATIVE_INFINITY);
								// Players are left to die and respawn, not discarded.
								TransfinityImprovedMod.queueServerWork(20, () -> {
									// Each queued task captures its own loop entity, so every
									// affected non-player is discarded separately.
									if (!entityiterator.level().isClientSide() && !(entityiterator instanceof Player))
										entityiterator.discard();
								});
							}
						}
					}
				} else {
					// These nine classes lose 1/250 of max health per hit. For example, max 1000
					// and health 1000 give 996.
					if (entity instanceof TitanFrostEntity || entity instanceof CreakingTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity || entity instanceof TheVoidEntity
							|| entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof BlazeTitanEntity || entity instanceof ZombieTitanEntity) {
						if (entity instanceof LivingEntity _entity)
							_entity.invulnerableTime = 0;
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 250.0));
					}
					// A divisor of 450: max 900 takes 2 health per hit.
					if (entity instanceof OptimaWarrdenEntity || entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) {
						if (entity instanceof LivingEntity _entity)
							_entity.invulnerableTime = 0;
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 450.0));
					}
					// A divisor of 175: max 350 takes 2 health per hit.
					if (entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) {
						if (entity instanceof LivingEntity _entity)
							_entity.invulnerableTime = 0;
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 175.0));
					}
					// The smallest share: max 3000 takes 2 health per hit.
					if (entity instanceof TheOldOneEntity) {
						if (entity instanceof LivingEntity _entity)
							_entity.invulnerableTime = 0;
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) - (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1) / 1500.0));
					}
					// A WitherZilla gets no health change here; its only effect is that the
					// incoming damage is cancelled, and only when a real event was passed in.
					if (entity instanceof WitherZillaEntity && event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			}
		}
	}
}
