/*
 * Reports whether an entity is a Creaking Titan with its synced isroundhouse flag set; null or any
 * other entity type returns false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.minecraft.world.entity.Entity;

public class CreakingTitanAttackSmashPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof CreakingTitanEntity _datEntL0 && _datEntL0.getEntityData().get(CreakingTitanEntity.DATA_isroundhouse)) == true);
	}
}
