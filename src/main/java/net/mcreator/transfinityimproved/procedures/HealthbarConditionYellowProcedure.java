/*
 * True when there is neither poison nor wither and health is below half the maximum. A non-living
 * entity compares -1 with -0.5, so it also counts as below half.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealthbarConditionYellowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity instanceof LivingEntity _entity && _entity.hasEffect(MobEffects.POISON)) && (!(entity instanceof LivingEntity _entity && _entity.hasEffect(MobEffects.WITHER))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 2))));
	}
}
