/*
 * Returns a string for the entity's absorption, and for every input, null included, it is empty,
 * since nothing is ever appended to absorptionbar.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FillAbsorptionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String absorptionbar = "";
		absorptionbar = "";
		// Absorption is divided by itself, so a player with absorption runs the loop 40 times.
		// Zero absorption or a non-player gives 0/0, which is NaN and casts to 0 runs.
		for (int index0 = 0; index0 < (int) ((double) (entity instanceof Player _plrCldMisc ? _plrCldMisc.getAbsorptionAmount() : 0) / (entity instanceof Player _plrMaxMisc ? _plrMaxMisc.getAbsorptionAmount() : 0) * 40); index0++) {
		}
		return absorptionbar;
	}
}
