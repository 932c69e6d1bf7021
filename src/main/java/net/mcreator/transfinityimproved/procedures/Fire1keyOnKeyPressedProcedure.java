package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;

public class Fire1keyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any data is touched.
		if (entity == null)
			return;
		// Pressing this key sets the "MechMinigun" persistent flag that the release clears.
		entity.getPersistentData().putBoolean("MechMinigun", true);
	}
}
