/*
 * True unless the entity's persistent "titandeathtag" flag is set; a missing flag counts as unset.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class GhastidleplaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getPersistentData().getBooleanOr("titandeathtag", false) == true);
	}
}
