/*
 * Casts a flame ray for an entity tagged "MechFlame". A point starts at pos and moves 0.1 blocks
 * per step along the normalised look direction. It stops once it is rangelimit blocks away or
 * reaches a block whose state can occlude, and that block is turned into soul fire. At each step
 * the nearest eligible entity is burned and soul-fire particles are sent. Without the tag, nothing
 * happens.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlameThrowerFireProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double rangelimit, Vec3 lookDirection, Vec3 pos) {
		if (entity == null || sourceentity == null || lookDirection == null || pos == null)
			return;
		Vec3 collidepos = Vec3.ZERO;
		Vec3 dir = Vec3.ZERO;
		double collidertest = 0;
		Entity James = null;
		if (entity.getPersistentData().getBooleanOr("MechFlame", false) == true) {
			collidepos = pos;
			// A direction too short to normalise would never move the point, so the loop below
			// could not end.
			if (lookDirection.normalize().equals(new Vec3(0, 0, 0)))
				return;
			// collidepos was just set to pos, so this starts at 0. After k steps it is about 0.1k,
			// so a rangelimit of 20 gives roughly 200 steps.
			collidertest = collidepos.distanceTo(pos);
			dir = lookDirection.normalize();
			while (collidertest < rangelimit) {
				// The first occluding block ends the ray through the break below, so the flame
				// goes no further than that block.
				if (world.getBlockState(BlockPos.containing(collidepos.x(), collidepos.y(), collidepos.z())).canOcclude()) {
					{
						BlockPos _bp = BlockPos.containing(collidepos.x(), collidepos.y(), collidepos.z());
						BlockState _bs = Blocks.SOUL_FIRE.defaultBlockState();
						BlockState _bso = world.getBlockState(_bp);
						// Copies each property of the replaced block that soul fire also has by
						// name. A value that soul fire rejects throws, is skipped, and keeps the
						// default.
						for (Property<?> _propertyOld : _bso.getProperties()) {
							Property _property = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
							if (_property != null && _bs.getValue(_property) != null)
								try {
									_bs = (BlockState) _bs.setValue(_property, _bso.getValue(_propertyOld));
								} catch (Exception e) {
								}
						}
						// Flag 3 notifies neighbours and also sends the change to clients.
						world.setBlock(_bp, _bs, 3);
					}
					break;
				}
				{
					final Vec3 _center = new Vec3(collidepos.x(), collidepos.y(), collidepos.z());
					// Looks in a cube reaching 3 blocks from the point on every side, nearest
					// first, so the closest eligible entity is the one hit.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						James = entityiterator;
						// The caster and the listed titan and mech types are never hit. The break
						// below stops after the first other entity, so each step hurts at most
						// one.
						if (!(sourceentity == James) && (!(James instanceof MECHEntity) && (!(James instanceof WitherZillaEntity) && (!(James instanceof SnowGolemTitanEntity)
								&& (!(James instanceof UltimaIronGolemEntity) && (!(James instanceof OptimaWarrdenEntity) && (!(James instanceof BlazeTitanEntity)
										&& (!(James instanceof EnderColossusEntity) && (!(James instanceof ZombieTitanEntity)
												&& (!(James instanceof TitanFrostEntity) && !(James instanceof TheVoidEntity))))))))))) {
							// Clearing invulnerableTime lets the hit land even if the entity was
							// hurt on the previous step. An entity near the path can therefore be
							// hit on many steps of one ray.
							James.invulnerableTime = 0;
							James.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FELL_OUT_OF_WORLD)), (float) 10);
							if (James instanceof LivingEntity _entity) {
								// After the 10 damage, health drops by another max/700: an entity
								// with 700 max health loses 1 more, and one with 20 max loses
								// about 0.029.
								_entity.setHealth((float) ((James instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((James instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 700.0)));
							}
							James.igniteForSeconds(15);
							break;
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, collidepos.x(), collidepos.y(), collidepos.z(), 3, 1, 1, 1, 0);
				collidepos = collidepos.add(dir.scale(0.1));
				collidertest = collidepos.distanceTo(pos);
			}
		}
	}
}
