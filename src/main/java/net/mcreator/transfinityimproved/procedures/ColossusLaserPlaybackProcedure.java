/*
 * Reports whether an entity is an Ender Colossus whose synced laser flag is set;
 * ColossusTickProcedure sets it at count 400 and clears it at 500.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.minecraft.world.entity.Entity;

public class ColossusLaserPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof EnderColossusEntity _datEntL0 && _datEntL0.getEntityData().get(EnderColossusEntity.DATA_laser)) == true);
	}
}
