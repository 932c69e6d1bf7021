/*
 * True for a living entity that has neither poison nor wither and whose health is at least half
 * its maximum. With a maximum of 20, health 10 passes and 9.5 fails.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealthbarConditionNormalProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity instanceof LivingEntity _entity && _entity.hasEffect(MobEffects.POISON)) && (!(entity instanceof LivingEntity _entity && _entity.hasEffect(MobEffects.WITHER))
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 2))));
	}
}
