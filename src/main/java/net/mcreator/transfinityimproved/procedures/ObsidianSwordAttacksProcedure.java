/*
 * Decides what a hit does when the attacker holds the obsidian sword in its main hand, branching
 * on what the victim is. A player wearing a complete armor set of one kind is healed to full or
 * loses a fixed share of max health; a player without one is killed through a negative-infinity
 * max-health modifier, zero health and two server commands. A mob with neither the titan tag nor
 * the invulnerable tag is killed along with everything within 3 blocks except the attacker, and
 * each is later discarded. A tagged mob loses a share of max health set by its class, and
 * WitherZilla has the incoming damage canceled.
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
public class ObsidianSwordAttacksProcedure {
	/**
	 * Passes the victim, its position and the damage source's causing entity; that entity is null
	 * for damage with no cause, and execute then does nothing.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Passes a null event, so the WitherZilla cancel step has nothing to cancel on this path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		Entity victim = entity;
		Entity spawnsource = sourceentity;
		// Both entities are needed; later steps read the attacker's hand and the victim's slots
		// and type.
		if (entity == null || sourceentity == null)
			return;
		// Only the main hand counts; a non-living source reads as an empty stack and fails the
		// match.
		if (((spawnsource instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.OBSIDIAN_SWORD.get() ? true : false)) {
			if (entity instanceof Player || entity instanceof ServerPlayer) {
				// Armor sets are tested in a fixed order and only a complete set matches; a mixed
				// or partial set falls through to the kill branch. A full praetor set sets health
				// to max, so the hit heals.
				if (((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get() ? true : false)
						&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get() ? true : false)
						&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get() ? true : false)
						&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get() ? true : false)) {
					if (victim instanceof LivingEntity _entity)
						_entity.setHealth((float) (victim instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				} else {
					if (((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get() ? true : false)
							&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get() ? true : false)
							&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get() ? true : false)
							&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get() ? true : false)) {
						// Bedrock set: health drops by max/40 directly, so 20 max loses 0.5. The
						// event is not canceled here, so the hit's own damage is still processed
						// afterwards.
						if (victim instanceof LivingEntity _entity)
							_entity.setHealth((float) ((victim instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (victim instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 40.0));
					} else {
						if (((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get() ? true : false)
								&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get() ? true : false)
								&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get() ? true : false)
								&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get() ? true : false)) {
							// Plot armor set: loses max/30, so 20 max loses about 0.67 per hit.
							if (victim instanceof LivingEntity _entity)
								_entity.setHealth((float) ((victim instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (victim instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 30.0));
						} else {
							if (((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get() ? true : false)
									&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get() ? true : false)
									&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get() ? true : false)
									&& ((victim instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get() ? true : false)) {
								// Witherinium set: loses max/20, so 20 max loses 1 per hit.
								if (victim instanceof LivingEntity _entity)
									_entity.setHealth((float) ((victim instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (victim instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 20.0));
							} else {
								// Players without a protective armor set are killed outright
								if (entity instanceof LivingEntity _entity)
									_entity.invulnerableTime = 0;
								// An ADD_VALUE of negative infinity drives max health down; it is
								// permanent and keyed by one id, so the check stops a repeat hit
								// from adding it a second time.
								if (entity instanceof LivingEntity _entity) {
									AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
									if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
										_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
								}
								// setHealth clamps into the valid range, so this leaves the player
								// at zero health.
								if (entity instanceof LivingEntity _entity)
									_entity.setHealth(Float.NEGATIVE_INFINITY);
								{
									// Runs "kill" at permission level 4 with the victim as the
									// executing entity, so the command's default target is the
									// victim itself; it is skipped on the client side or when no
									// server is attached.
									Entity _ent = victim;
									if (!_ent.level().isClientSide() && _ent.getServer() != null) {
										_ent.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
												("kill"));
									}
								}
								{
									// Runs "killtitan" from the same kind of source, after the
									// kill command.
									Entity _ent = victim;
									if (!_ent.level().isClientSide() && _ent.getServer() != null) {
										_ent.getServer().getCommands().performPrefixedCommand(
												new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
												("killtitan"));
									}
								}
							}
						}
					}
				}
			} else if (!(entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))) && !(entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity"))))) {
				// Ordinary mobs are killed and removed, together with everything around them
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 0;
				// Same permanent negative-infinity max-health modifier as for players; the
				// invulnerableTime reset before it means hits landing close together are not
				// ignored.
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
					if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
						_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(Float.NEGATIVE_INFINITY);
				// The lambda captures the victim and discards it after a delay of 20 through the
				// mod's server work queue, and only off the client side.
				TransfinityImprovedMod.queueServerWork(20, () -> {
					if (!victim.level().isClientSide())
						victim.discard();
				});
				{
					// A zero-size box at the victim's position grown by 3 on each side gives a
					// 6×6×6 cube, which also holds the victim itself. Sorting by squared distance
					// only sets the order of processing.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the attacker is spared. The victim, players, items and titan- or
						// invulnerable-tagged entities in range are all launched and drained, and
						// all but players are queued for discard.
						if (entityiterator != spawnsource) {
							// Replaces the velocity with 1 straight up, so vertical speed is 1
							// whatever the entity was doing before.
							entityiterator.setDeltaMovement(new Vec3((0), (1), (0)));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.invulnerableTime = 0;
							if (entityiterator instanceof LivingEntity _entity) {
								AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
								if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
									_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth(Float.NEGATIVE_INFINITY);
							// Each queued task captures its own entity; players are left out of
							// discard but still keep the modifier and zero health from the steps
							// above.
							TransfinityImprovedMod.queueServerWork(20, () -> {
								if (!entityiterator.level().isClientSide() && !(entityiterator instanceof Player))
									entityiterator.discard();
							});
						}
					}
				}
			} else {
				// Reached only for entities with the titan or invulnerable tag. These checks are
				// separate ifs, not else-if. This group loses max/350 per hit; a 3500-max titan
				// loses 10.
				if (entity instanceof TitanFrostEntity || entity instanceof CreakingTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity || entity instanceof TheVoidEntity || entity instanceof UltimaIronGolemEntity
						|| entity instanceof GhastTitanEntity || entity instanceof BlazeTitanEntity || entity instanceof ZombieTitanEntity) {
					if (entity instanceof LivingEntity _entity)
						_entity.invulnerableTime = 0;
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 350.0));
				}
				// Loses max/550 per hit; 5500 max loses 10.
				if (entity instanceof OptimaWarrdenEntity || entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) {
					if (entity instanceof LivingEntity _entity)
						_entity.invulnerableTime = 0;
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 550.0));
				}
				// Loses max/200 per hit; 2000 max loses 10.
				if (entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) {
					if (entity instanceof LivingEntity _entity)
						_entity.invulnerableTime = 0;
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 200.0));
				}
				// Loses max/1500 per hit; 3000 max loses 2.
				if (entity instanceof TheOldOneEntity) {
					if (entity instanceof LivingEntity _entity)
						_entity.invulnerableTime = 0;
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 1500.0));
				}
				// Cancels only when a real cancellable event was passed in. Tagged entities that
				// match none of these classes get no extra effect, and their damage goes through
				// as normal.
				if (entity instanceof WitherZillaEntity) {
					if (event instanceof ICancellableEvent _cancellable)
						_cancellable.setCanceled(true);
				}
			}
		}
	}
}
