/*
 * Tells whether the MightyMite attack animation should play. It is true while a living entity is
 * mid-swing or while a MightyMiteEntity's DATA_isattacking flag is set.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MightyMiteAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _datEntL && _datEntL.swinging || ((entity instanceof MightyMiteEntity _datEntL && _datEntL.getEntityData().get(MightyMiteEntity.DATA_isattacking)) ? 1 : 0) == 1;
	}
}
