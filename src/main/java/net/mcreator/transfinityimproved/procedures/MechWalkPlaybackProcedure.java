/*
 * True whenever the entity has any horizontal motion; vertical motion alone does not count.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class MechWalkPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) == 0);
	}
}
