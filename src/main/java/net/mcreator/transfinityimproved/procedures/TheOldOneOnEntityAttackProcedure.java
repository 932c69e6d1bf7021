/*
 * On an attack, a server level sends 500 BIG_SMOKE particles at x, y, z with speed 0. They spread
 * 5 vertically and horizontally by the entity's synced DATA_radx and DATA_radz values.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TheOldOneOnEntityAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rx = 0;
		double rz = 0;
		double degree = 0;
		double currentAngle = 0;
		double velocity = 0;
		double velx = 0;
		double velz = 0;
		double velocity2 = 0;
		// An entity that is not a TheOldOneEntity gets 0 horizontal spread, so the particles stay
		// over the point and vary only in height.
		if (world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (TransfinityImprovedModParticleTypes.BIG_SMOKE.get()), x, y, z, 500, (entity instanceof TheOldOneEntity _datEntI ? _datEntI.getEntityData().get(TheOldOneEntity.DATA_radx) : 0),
					5, (entity instanceof TheOldOneEntity _datEntI ? _datEntI.getEntityData().get(TheOldOneEntity.DATA_radz) : 0), 0);
	}
}
