/*
 * Returns true for a non-null entity once it has lived more than 70 ticks, and false for null.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class TheOldOnePlaybackConditionIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.tickCount > 70;
	}
}
