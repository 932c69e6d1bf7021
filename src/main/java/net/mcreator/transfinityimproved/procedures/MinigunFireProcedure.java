/*
 * Fires a hitscan shot from position along direction, up to distance, but only when the entity's
 * persistent MechMinigun flag is set. The first solid block in the path is broken with no drops.
 * Otherwise the nearest living entity near the path takes 10 damage plus 1/500 of its max health
 * and gives off sparks. Each empty step leaves a firework particle.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;

import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MinigunFireProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double distance, Vec3 direction, Vec3 position) {
		if (entity == null || sourceentity == null || direction == null || position == null)
			return;
		Vec3 point = Vec3.ZERO;
		Vec3 NormalizedDirection = Vec3.ZERO;
		double pointdistance = 0;
		Entity ent = null;
		if (entity.getPersistentData().getBooleanOr("MechMinigun", false) == true) {
			point = position;
			// A direction too short to normalise returns, because it cannot give a step that moves
			// the point.
			if (direction.normalize().equals(new Vec3(0, 0, 0))) {
				return;
			}
			// This starts at 0 because point equals position. The loop then takes about distance /
			// 0.1 steps, e.g. 300 for a distance of 30, and none when distance is 0 or less.
			pointdistance = point.distanceTo(position);
			NormalizedDirection = direction.normalize();
			// March along the direction in 0.1-block steps until a solid block or a living target is hit
			while (pointdistance < distance) {
				if (world.getBlockState(BlockPos.containing(point.x(), point.y(), point.z())).canOcclude()) {
					world.destroyBlock(BlockPos.containing(point.x(), point.y(), point.z()), false);
					return;
				}
				// A zero-size box at the point, grown by 2, is a 4-block cube: the same cube as
				// the side-4 search on the next line.
				if (!world.getEntitiesOfClass(LivingEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(point.x(), point.y(), point.z())).inflate(2), e -> true).isEmpty()) {
					ent = findEntityInWorldRange(world, LivingEntity.class, point.x(), point.y(), point.z(), 4);
					// If the nearest entity is the shooter or a MECH, no other entity is tried and
					// the march continues.
					if (sourceentity != ent && !(ent instanceof MECHEntity)) {
						// Clearing the hurt cooldown lets the hit land even on a target that was
						// damaged just before.
						ent.invulnerableTime = 0;
						ent.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FELL_OUT_OF_WORLD)), (float) 10);
						if (ent instanceof LivingEntity _entity) {
							// Health is read after the damage. For example, a max health of 20
							// takes 0.04 more.
							_entity.setHealth((float) ((ent instanceof LivingEntity _livEnt72 ? _livEnt72.getHealth() : -1) - ((ent instanceof LivingEntity _livEnt79 ? _livEnt79.getMaxHealth() : -1) / 500.0)));
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, ent.getX(), ent.getY(), ent.getZ(), (int) 5, 3, 3, 3, 1);
						return;
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, point.x(), point.y(), point.z(), (int) 1, 0.1, 0.1, 0.1, 0);
				point = point.add(NormalizedDirection.scale(0.1));
				pointdistance = point.distanceTo(position);
			}
		}
	}

	// Nearest entity of the given class inside a cube of side r centred on (x, y, z)
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityType, double x, double y, double z, double r) {
		return world.getEntitiesOfClass(entityType, AABB.ofSize(new Vec3(x, y, z), r, r, r), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
