/*
 * Returns true when the entity has any horizontal velocity, measured as the length of its x and z
 * motion.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class WalkORFlyPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.hypot((entity.getDeltaMovement().x()), (entity.getDeltaMovement().z())) != 0;
	}
}
