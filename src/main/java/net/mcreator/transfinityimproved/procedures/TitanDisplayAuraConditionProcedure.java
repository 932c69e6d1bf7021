/*
 * Returns true when a living entity is at or below a third of its max health and titandeathtag is
 * unset. For example, max health 300 gives a threshold of 100. A non-living entity compares -1
 * with -1/3 and so passes the health test.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TitanDisplayAuraConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 3.0
				&& entity.getPersistentData().getBooleanOr("titandeathtag", false) == false;
	}
}
