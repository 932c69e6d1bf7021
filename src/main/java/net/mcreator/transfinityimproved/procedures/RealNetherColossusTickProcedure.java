/*
 * Runs a timed attack cycle from a counter stored in the entity's persistent data under colossus2,
 * which rises by one per call only while the mob has a target. At 300 it drops five fireballs, and
 * at 400 it sets the laser flag on a NetherColossusEntity. At 500 or more it clears that flag and
 * restarts the counter from 0.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class RealNetherColossusTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mob ? _mob.getTarget() : null) != null)
			entity.getPersistentData().putDouble("colossus2", (entity.getPersistentData().getDoubleOr("colossus2", 0) + 1));
		if (entity.getPersistentData().getDoubleOr("colossus2", 0) == 300) {
			for (int index0 = 0; index0 < 5; index0++) {
				if (world instanceof ServerLevel _level) {
					// Mth.nextInt includes both ends, so each fireball appears 70 blocks up at an
					// x and z offset from -10 to 50. An entity at x 100 spawns them between x 90
					// and 150, and each is then given a straight downward speed.
					Entity _ent = TransfinityImprovedModEntities.FIRE_BALL.get().spawn(_level,
							BlockPos.containing(entity.getX() + Mth.nextInt(RandomSource.create(), -10, 50), entity.getY() + 70, entity.getZ() + Mth.nextInt(RandomSource.create(), -10, 50)),
							EntitySpawnReason.MOB_SUMMONED);
					if (_ent != null) {
						_ent.setDeltaMovement(0, -3, 0);
					}
				}
			}
		}
		if (entity.getPersistentData().getDoubleOr("colossus2", 0) == 400) {
			if (entity instanceof NetherColossusEntity _appEnt)
				_appEnt.getEntityData().set(NetherColossusEntity.DATA_laser, true);
		}
		if (entity.getPersistentData().getDoubleOr("colossus2", 0) >= 500) {
			if (entity instanceof NetherColossusEntity _appEnt)
				_appEnt.getEntityData().set(NetherColossusEntity.DATA_laser, false);
		}
		if (entity.getPersistentData().getDoubleOr("colossus2", 0) >= 500)
			entity.getPersistentData().putDouble("colossus2", 0);
	}
}
