/*
 * True only for a living entity with the wither effect active; null or non-living entities give
 * false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealthbarConditionWitheredProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _entity && _entity.hasEffect(MobEffects.WITHER));
	}
}
