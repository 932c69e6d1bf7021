package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttackplaybackProcedure {
	/**
	 * Returns true while a living entity is mid-swing. Otherwise it returns the persistent-data
	 * flag "attack111", which reads as false when absent.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _entity && _entity.swinging ? true : entity.getPersistentData().getBooleanOr("attack111", false);
	}
}
