/*
 * True when horizontal motion is exactly zero, the entity is not mid-swing, and its tick count is
 * at least 100. Vertical motion is ignored.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IdleplaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0 && !((entity instanceof LivingEntity _datEntL27 && _datEntL27.swinging)) && entity.tickCount >= 100;
	}
}
