/*
 * Fires an energy ball from a mob at its target on a timer. The persistent "mite1" counter grows
 * by one on each tick that the mob has a target. On the tick it reaches 60, the server spawns an
 * ENERGY_BALL at the mob's block position, and the counter is then reset.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class MightyMiteTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("mite1", entity.getPersistentData().getDoubleOr("mite1", 0) + 1);
		}
		// The exact match at 60 fires once per cycle. Without a target the counter stops counting
		// but keeps its value.
		if (entity.getPersistentData().getDoubleOr("mite1", 0) == 60 && (entity instanceof Mob _mobEnt18 ? _mobEnt18.getTarget() : null) != null && world instanceof ServerLevel _level) {
			Entity entityToSpawn = TransfinityImprovedModEntities.ENERGY_BALL.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), EntitySpawnReason.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The speed is 0.3 of the offset to the target per tick. For example, a target 10
				// blocks east gives an x speed of 3.
				entityToSpawn.setDeltaMovement(((0.3 * ((entity instanceof Mob _mobEnt48 ? _mobEnt48.getTarget() : null).getX() - entity.getX()))), ((0.3 * ((entity instanceof Mob _mobEnt53 ? _mobEnt53.getTarget() : null).getY() - entity.getY()))),
						((0.3 * ((entity instanceof Mob _mobEnt60 ? _mobEnt60.getTarget() : null).getZ() - entity.getZ()))));
			}
		}
		// Runs after the spawn check, so that check sees 60. Using >= also resets any stored value
		// above 60.
		if (entity.getPersistentData().getDoubleOr("mite1", 0) >= 60) {
			entity.getPersistentData().putDouble("mite1", 0);
		}
	}
}
