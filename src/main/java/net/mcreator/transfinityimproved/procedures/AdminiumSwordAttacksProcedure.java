/*
 * Reacts to each incoming damage event whose attacker holds the adminium sword in its main hand,
 * and picks one of three outcomes by target. A non-player target outside the two mod tags is
 * killed, and every other entity within a 5-block box around it is launched upward, killed and
 * later discarded. A tagged target instead loses a fixed fraction of its max health per hit, with
 * the fraction chosen by its class, and a hit on a WitherZilla is canceled. A player target is
 * checked against four full armor sets in a fixed order; the first match decides a heal or a
 * partial loss, and a player wearing none of them is killed through health, an attribute modifier
 * and two server commands.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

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
public class AdminiumSwordAttacksProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// The damaged entity, its level, its position and the damage source's causing entity
			// are passed on. A source with no causing entity, such as fall damage, gives a null
			// attacker, so execute returns at once.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A caller without an event gets a null event here, so the WitherZilla cancellation below
		// has nothing to cancel.
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only a living attacker can pass: any other source entity is compared through
		// ItemStack.EMPTY, whose item is never the sword.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.ADMINIUM_SWORD.get())) {
			// Players go to the armor-set checks at the end, and every other target is handled in
			// this branch.
			if (!(entity instanceof Player || entity instanceof ServerPlayer)) {
				// Entities in either tag are only worn down by the class-based fractions in the
				// else branch; all other non-players are killed here.
				if (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))
						&& !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity")))) {
					if (entity instanceof LivingEntity _entity) {
						_entity.invulnerableTime = 0;
					}
					if (entity instanceof LivingEntity _livingEntity3) {
						// Adds negative infinity to the max-health attribute's sum, and the id
						// check stops a second copy from being added when the same entity is hit
						// again.
						AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
						if (!_livingEntity3.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
							_livingEntity3.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(Float.NEGATIVE_INFINITY);
					// The queued task, passed 20, discards the target even if its death handling
					// has not finished. The side check keeps the removal on the server.
					TransfinityImprovedMod.queueServerWork(20, () -> {
						if (!(entity.level().isClientSide())) {
							entity.discard();
						}
					});
					{
						final Vec3 _center = new Vec3(x, y, z);
						// inflate(5.0) on a zero-size box gives a 10-block cube centred on the
						// target, so the target is found again and handled a second time; this is
						// where the modifier id check above matters. Sorting by squared distance
						// handles the nearest entities first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only the attacker is skipped, so nearby players and tagged entities
							// are also launched and killed by this sweep.
							if (!(entityiterator == sourceentity)) {
								// Replaces any current motion with a straight upward velocity of
								// 1.5 blocks per tick.
								entityiterator.setDeltaMovement(new Vec3(0, 1.5, 0));
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.invulnerableTime = 0;
								}
								if (entityiterator instanceof LivingEntity _livingEntity9) {
									AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
									if (!_livingEntity9.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
										_livingEntity9.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
									}
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth(Float.NEGATIVE_INFINITY);
								// Non-living entities such as items and projectiles are also
								// discarded after 20 ticks. Players are left to die and respawn.
								TransfinityImprovedMod.queueServerWork(20, () -> {
									if (!(entityiterator.level().isClientSide()) && !(entityiterator instanceof Player)) {
										entityiterator.discard();
									}
								});
							}
						}
					}
				} else {
					{
						// Each group subtracts max health divided by its own divisor from current
						// health, and the division happens before the subtraction. For example, an
						// entity at 900 of 900 health loses 900/180 = 5 and is set to 895. A
						// tagged entity of any class not listed in these groups loses nothing
						// here.
						if (entity instanceof TitanFrostEntity || entity instanceof CreakingTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity
								|| entity instanceof TheVoidEntity || entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof BlazeTitanEntity || entity instanceof ZombieTitanEntity) {
							if (entity instanceof LivingEntity _entity) {
								_entity.invulnerableTime = 0;
							}
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 180.0));
						}
						// Divisor 370: an entity with 740 max health loses 2 per hit.
						if (entity instanceof OptimaWarrdenEntity || entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) {
							if (entity instanceof LivingEntity _entity) {
								_entity.invulnerableTime = 0;
							}
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 370.0));
						}
						// Divisor 60, the largest share among these groups: 600 max health costs
						// 10 per hit.
						if (entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) {
							if (entity instanceof LivingEntity _entity) {
								_entity.invulnerableTime = 0;
							}
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 60.0));
						}
						// Divisor 1500, the smallest share: 3000 max health costs 2 per hit.
						if (entity instanceof TheOldOneEntity) {
							if (entity instanceof LivingEntity _entity) {
								_entity.invulnerableTime = 0;
							}
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 1500.0));
						}
					}
					// WitherZilla is in none of the groups above, so it takes no fractional loss,
					// and the hit itself is canceled whenever a cancellable event was passed in.
					if ((entity instanceof WitherZillaEntity)) {
						if (event instanceof ICancellableEvent _cancellable) {
							_cancellable.setCanceled(true);
						}
					}
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())) {
				// Full Preator set: health is reset to max health before the incoming damage is
				// applied, and the event is not canceled.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get())) {
				// Full bedrock set: loses one twentieth of max health on top of the hit, so 20 max
				// health costs 1 point. The sets are tried in order, and only the first full match
				// applies.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 20.0));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get())) {
				// Full plot armor set: loses one tenth of max health, so 20 max health costs 2
				// points.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 10.0));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get())) {
				// Full witherinium set: loses one fifth of max health, so 20 max health costs 4
				// points.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) - (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1) / 5.0));
			} else {
				// A player wearing none of the four full sets is handled the same way as a
				// non-tagged mob, and then two commands are run on it.
				if (entity instanceof LivingEntity _entity) {
					_entity.invulnerableTime = 0;
				}
				if (entity instanceof LivingEntity _livingEntity50) {
					AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
					if (!_livingEntity50.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
						_livingEntity50.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(Float.NEGATIVE_INFINITY);
				Entity entityForKill = entity;
				// Commands are run only on the server, and only when a server instance is attached
				// to the entity.
				if (!entityForKill.level().isClientSide() && entityForKill.getServer() != null) {
					// Runs the vanilla kill command with the player as the executing entity at
					// permission level 4. With no argument, kill targets the executor itself.
					// CommandSource.NULL drops the command's output.
					entityForKill.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entityForKill.position(), entityForKill.getRotationVector(), entityForKill.level() instanceof ServerLevel ? (ServerLevel) entityForKill.level() : null, 4,
									entityForKill.getName().getString(), entityForKill.getDisplayName(), entityForKill.level().getServer(), entityForKill),
							"kill");
				}
				Entity entityForKillTitan = entity;
				if (!entityForKillTitan.level().isClientSide() && entityForKillTitan.getServer() != null) {
					// Runs the command named killtitan from the same kind of source, after kill.
					entityForKillTitan.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entityForKillTitan.position(), entityForKillTitan.getRotationVector(),
									entityForKillTitan.level() instanceof ServerLevel ? (ServerLevel) entityForKillTitan.level() : null, 4, entityForKillTitan.getName().getString(), entityForKillTitan.getDisplayName(),
									entityForKillTitan.level().getServer(), entityForKillTitan),
							"killtitan");
				}
			}
		}
	}
}
