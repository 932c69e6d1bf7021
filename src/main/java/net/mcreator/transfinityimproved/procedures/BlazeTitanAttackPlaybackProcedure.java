/*
 * Reports whether an entity is a Blaze Titan whose synced isattacking flag is set; null or any
 * other entity type gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.minecraft.world.entity.Entity;

public class BlazeTitanAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof BlazeTitanEntity _datEntL0 && _datEntL0.getEntityData().get(BlazeTitanEntity.DATA_isattacking)) == true);
	}
}
