/*
 * Per-tick behaviour that, while a mob has a target, counts ticks in the persistent double blaze1.
 * At counts 50 and 100 it spawns an energy ball 50 blocks above the entity, moving toward the
 * target. Reaching 100 resets the count, which gives two shots per 100 targeted ticks, and
 * spawning happens only on a ServerLevel.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class VoidTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("blaze1", entity.getPersistentData().getDoubleOr("blaze1", 0) + 1);
		}
		// The exact comparisons work because the count only rises in whole steps from 0. Losing
		// the target pauses the count rather than resetting it.
		if (entity.getPersistentData().getDoubleOr("blaze1", 0) == 50 || entity.getPersistentData().getDoubleOr("blaze1", 0) == 100) {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) && world instanceof ServerLevel _serverLevel) {
				// The anonymous helper spawns the energy ball with the MOB_SUMMONED reason; a
				// failed spawn returns null, which the next check skips.
				Entity entityToSpawn = new Object() {
					public Entity getEntity(ServerLevel _level, BlockPos _pos) {
						EntityType<?> _ent = TransfinityImprovedModEntities.ENERGY_BALL.get();
						Entity entityToSpawn = _ent.spawn(_level, _pos, EntitySpawnReason.MOB_SUMMONED);

						return entityToSpawn;
					}
				}.getEntity(_serverLevel, BlockPos.containing(entity.getX(), (entity.getY() + 50), entity.getZ()));
				if (entityToSpawn != null) {
					// Each axis gets 0.3 of the offset to the target. For a target 10 blocks east
					// at the entity's own height, x is 3.0 and y is (0 - 50) * 0.3 = -15.
					entityToSpawn.setDeltaMovement(((((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX() - entity.getX())) * 0.3), (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() - ((entity.getY() + 50))) * 0.3),
							((((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ() - entity.getZ())) * 0.3));
				}
			}
		}
		// This reset comes after the spawn check so that the shot at count 100 still fires before
		// the count returns to 0.
		if (entity.getPersistentData().getDoubleOr("blaze1", 0) >= 100) {
			entity.getPersistentData().putDouble("blaze1", 0);
		}
	}
}
