/*
 * Reads the persistent "MechField" flag; an entity that never had the flag set counts as false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class MechFieldPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().getBooleanOr("MechField", false) == true;
	}
}
