/*
 * Drives a timed fireball attack using a per-entity counter stored in persistent data under
 * "blaze1". The counter rises by one on each call while the mob has a target. At counts 50 and 100
 * a fire ball spawns 50 blocks above the entity and is sent toward the target. The counter returns
 * to 0 at 100, so the cycle repeats.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class BlazeTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("blaze1", (entity.getPersistentData().getDoubleOr("blaze1", 0.0) + 1));
		}
		// Drop a fireball from above toward the target twice per 100-tick cycle
		if (entity.getPersistentData().getDoubleOr("blaze1", 0.0) == 50 || entity.getPersistentData().getDoubleOr("blaze1", 0.0) == 100) {
			// Rechecks the target because the counter can stay at 50 after the target is lost,
			// which would otherwise match on every call.
			if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null) {
				// Spawning happens only on a ServerLevel.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = TransfinityImprovedModEntities.FIRE_BALL.get().spawn(_level,
							BlockPos.containing(entity.getX(), (entity.getY() + 50), entity.getZ()), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Velocity is 0.3 of the offset from the spawn height to the target. A
						// target 10 blocks east at the entity's own height gives (3, -15, 0).
						entityToSpawn.setDeltaMovement(((((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getX() - entity.getX()) * 0.3)), (((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getY()
								- (entity.getY() + 50)) * 0.3), (((entity instanceof Mob _mobT ? _mobT.getTarget() : null).getZ() - entity.getZ()) * 0.3));
					}
				}
			}
		}
		if (entity.getPersistentData().getDoubleOr("blaze1", 0.0) >= 100) {
			entity.getPersistentData().putDouble("blaze1", 0);
		}
	}
}
