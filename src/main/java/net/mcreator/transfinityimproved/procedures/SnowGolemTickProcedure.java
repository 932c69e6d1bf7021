/*
 * Counts calls made while the mob has a target in the persistent value snow1. On the call that
 * brings it to 60, it spawns a snowball entity 50 blocks above the mob aimed at that target, and
 * the counter then returns to 0.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class SnowGolemTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null)
			entity.getPersistentData().putDouble("snow1", (entity.getPersistentData().getDoubleOr("snow1", 0) + 1));
		if ((entity.getPersistentData().getDoubleOr("snow1", 0) == 60) && ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null) && world instanceof ServerLevel _level) {
			{
				Entity _ent = TransfinityImprovedModEntities.SNOW_BALL.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 50, entity.getZ()), EntitySpawnReason.MOB_SUMMONED);
				if (_ent != null) {
					// Velocity is 0.3 of the offset from the mob's position lifted by 50 to the
					// target. For example, a target 10 blocks east at the mob's height gets 3,
					// -15, 0.
					_ent.setDeltaMovement((((entity instanceof Mob _mob ? _mob.getTarget() : null).getX() - entity.getX()) * 0.3), (((entity instanceof Mob _mob ? _mob.getTarget() : null).getY() - (entity.getY() + 50)) * 0.3),
							(((entity instanceof Mob _mob ? _mob.getTarget() : null).getZ() - entity.getZ()) * 0.3));
				}
			}
		}
		if (entity.getPersistentData().getDoubleOr("snow1", 0) >= 60)
			entity.getPersistentData().putDouble("snow1", 0);
	}
}
