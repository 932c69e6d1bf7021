/*
 * Clears the "MechMinigun" flag in the entity's persistent data when the key is released, and
 * ignores a null entity.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class Fire1keyOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("MechMinigun", false);
	}
}
