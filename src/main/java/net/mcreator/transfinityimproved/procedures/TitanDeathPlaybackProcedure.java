/*
 * Returns true when the persistent titandeathtag flag, which TitanDieHandlerProcedure raises, is
 * set, or when a living entity's health is exactly 1; a non-living entity reads health as -1 and
 * so depends only on the flag.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TitanDeathPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getBooleanOr("titandeathtag", false) == true || (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
