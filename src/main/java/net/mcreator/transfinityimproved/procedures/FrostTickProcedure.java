/*
 * Counts calls made while the mob has a target, in its "blaze1" persistent value. On counts 50 and
 * 100, it spawns a snow ball 50 blocks above the mob and aims it at that target. At 100 the count
 * returns to 0, which gives two throws per 100 targeted calls.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class FrostTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("blaze1", entity.getPersistentData().getDoubleOr("blaze1", 0) + 1);
		}
		if ((entity.getPersistentData().getDoubleOr("blaze1", 0) == 50 || entity.getPersistentData().getDoubleOr("blaze1", 0) == 100)
				&& !((entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null) == null)) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TransfinityImprovedModEntities.SNOW_BALL.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 50), entity.getZ()),
						EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Velocity is 0.3 of the gap between the spawn height and the target. A target
					// 10 blocks east, level with the mob, gives (3, -15, 0).
					entityToSpawn.setDeltaMovement(((entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null).getX() - entity.getX()) * 0.3, (((entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null).getY()) - (entity.getY() + 50)) * 0.3,
							((entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null).getZ() - entity.getZ()) * 0.3);
				}
			}
		}
		if (entity.getPersistentData().getDoubleOr("blaze1", 0) >= 100) {
			entity.getPersistentData().putDouble("blaze1", 0);
		}
	}
}
