/*
 * True once the entity is no longer alive; a null entity gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class MechDeathPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.isAlive();
	}
}
