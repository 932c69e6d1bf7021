/*
 * On every call, scans every other entity within a cube reaching 50 blocks each way from the given
 * entity, nearest first, and then marks the given entity invulnerable. Living non-players outside
 * both the titanentity and invulnentity tags are queued to get a negative infinite max health
 * modifier and health, and after a further delay they are discarded on the server. Entities in
 * either tag instead lose a fixed fraction of their max health on each call, and their class picks
 * the fraction. Each call queues work again, so an entity that stays in range collects one queued
 * task per call.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.GhastTitanEntity;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FireBallSnowBallAndEnergyBallOnEntityTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// Inflating a zero-size box by 50 gives a 100-block cube around the centre. Sorting by
			// squared distance only orders the list, and every entity in it is still visited.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity)) {
					// Only a living non-player outside both tags reaches the queued branch. Tagged
					// entities go to the else branch, and an untagged non-living entity matches
					// neither.
					if ((!entityiterator.getType()
							.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))
							&& !entityiterator.getType()
									.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity")))
							&& !(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) && entityiterator instanceof LivingEntity) {
						// The lambda holds this entity, so the queued work acts on it after the
						// delay of 100 even if it has left the cube by then.
						TransfinityImprovedMod.queueServerWork(100, () -> {
							if (entityiterator instanceof LivingEntity _entity) {
								AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked1"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
								// Checking the id first stops a later queued task from adding the
								// cooked1 modifier a second time. The modifier adds a negative
								// infinite flat amount to max health.
								if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
									_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
							}
							// setHealth clamps into the range 0 to max health, so this leaves the
							// entity at zero health.
							if (entityiterator instanceof LivingEntity livingEntity4)
								livingEntity4.setHealth(Float.NEGATIVE_INFINITY);
							// Discarding is queued a further 20 after the health change, and it
							// happens only when the entity's level is not client side.
							TransfinityImprovedMod.queueServerWork(20, () -> {
								if ((Object) entityiterator instanceof Entity _ent) {
									if (!_ent.level().isClientSide())
										_ent.discard();
								}
							});
						});
					} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))
							|| entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity")))) {
						// Only max health is divided: an OptimaWarrden with 5000 max health loses
						// 5000 / 2500 = 2 health per call. The other rates are 1/1600 for the two
						// colossi, 1/400 for the six titans listed next, 1/1000 for GhastTitan and
						// UltimaIronGolem, and 1/15 for MightyMite and SnowGolemTitan. A tagged
						// entity of any other class is left unchanged.
						if (entityiterator instanceof OptimaWarrdenEntity && entityiterator instanceof LivingEntity livingEntity9)
							livingEntity9.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1) / 2500.0));
						if ((entityiterator instanceof EnderColossusEntity || entityiterator instanceof NetherColossusEntity) && entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 1600.0));
						if ((entityiterator instanceof TitanFrostEntity || entityiterator instanceof BlazeTitanEntity || entityiterator instanceof ZombiePigmanTitanEntity
								|| entityiterator instanceof HuskTitanEntity || entityiterator instanceof ZombieTitanEntity || entityiterator instanceof TheVoidEntity)
								&& entityiterator instanceof LivingEntity livingEntity14)
							livingEntity14.setHealth(
									(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1) / 400.0));
						if ((entityiterator instanceof GhastTitanEntity || entityiterator instanceof UltimaIronGolemEntity) && entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 1000.0));
						if ((entityiterator instanceof MightyMiteEntity || entityiterator instanceof SnowGolemTitanEntity) && entityiterator instanceof LivingEntity livingEntity24)
							livingEntity24.setHealth(
									(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 15.0));
					}
				}
			}
		}
		// This runs after the scan on every call, even when nothing was in range.
		entity.setInvulnerable(true);
	}
}
