/*
 * Runs the colossus attack cycle from a counter kept in persistent data under "colossus1", which
 * advances by one per call only while the mob has a target. At 300 it drops five energy balls from
 * 50 blocks up. At 400 it sets the synced laser flag read by ColossusLaserPlaybackProcedure. At
 * 500 it clears the flag and resets the counter to 0.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ColossusTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("colossus1", (entity.getPersistentData().getDoubleOr("colossus1", 0.0) + 1));
		}
		// Rain of energy balls, then the laser phase, then the cycle restarts
		if (entity.getPersistentData().getDoubleOr("colossus1", 0.0) == 300) {
			{
				int _index = -1;
				// Runs five times, for _index 0 to 4. Each ball gets its own x and z offsets, each
				// drawn inclusively from -10 to 10.
				while ((_index = _index + 1) < 5) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TransfinityImprovedModEntities.ENERGY_BALL.get().spawn(_level,
								BlockPos.containing((entity.getX() + Mth.nextInt(RandomSource.create(), -10, 10)), (entity.getY() + 50), (entity.getZ() + Mth.nextInt(RandomSource.create(), -10, 10))),
								EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The velocity is fixed at (1, -3, 1) and is not aimed at the target.
							entityToSpawn.setDeltaMovement(1, -3, 1);
						}
					}
				}
			}
		}
		// If the target is lost between 400 and 500, the counter stops and the laser flag stays
		// set until counting resumes.
		if (entity.getPersistentData().getDoubleOr("colossus1", 0.0) == 400) {
			if (entity instanceof EnderColossusEntity) {
				((EnderColossusEntity) entity).getEntityData().set(EnderColossusEntity.DATA_laser, (true));
			}
		}
		if (entity.getPersistentData().getDoubleOr("colossus1", 0.0) >= 500) {
			if (entity instanceof EnderColossusEntity) {
				((EnderColossusEntity) entity).getEntityData().set(EnderColossusEntity.DATA_laser, (false));
			}
		}
		if (entity.getPersistentData().getDoubleOr("colossus1", 0.0) >= 500) {
			entity.getPersistentData().putDouble("colossus1", 0);
		}
	}
}
