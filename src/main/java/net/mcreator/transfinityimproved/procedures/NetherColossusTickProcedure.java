/*
 * Rains fireballs around a mob on a timer. The persistent "ghast1" counter grows by one on each
 * tick that the mob has a target. When it reaches exactly 100, the server spawns ten FIRE_BALL
 * entities 70 blocks above the mob, falling at 3 blocks per tick, and the counter is then reset.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class NetherColossusTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("ghast1", entity.getPersistentData().getDoubleOr("ghast1", 0) + 1);
		}
		if (entity.getPersistentData().getDoubleOr("ghast1", 0) == 100) {
			// Each of the ten balls draws its own x and z offsets from -50 to 50 inclusive, so
			// they land across a 101-block square.
			for (int index0 = 0; index0 < 10; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = TransfinityImprovedModEntities.FIRE_BALL.get().spawn(_level,
							BlockPos.containing((entity.getX() + Mth.nextInt(RandomSource.create(), -50, 50)), (entity.getY() + 70), (entity.getZ() + Mth.nextInt(RandomSource.create(), -50, 50))), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, -3, 0);
					}
				}
			}
		}
		// Resets after the spawn check so that 100 is seen once, and also clears any stored value
		// above 100.
		if (entity.getPersistentData().getDoubleOr("ghast1", 0) >= 100) {
			entity.getPersistentData().putDouble("ghast1", 0);
		}
	}
}
