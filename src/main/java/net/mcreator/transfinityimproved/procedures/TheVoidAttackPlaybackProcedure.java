/*
 * Reports whether the entity is a TheVoidEntity whose synced DATA_isattacking flag is set; a null
 * entity or any other entity type yields false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.minecraft.world.entity.Entity;

public class TheVoidAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof TheVoidEntity _datEntL0 && _datEntL0.getEntityData().get(TheVoidEntity.DATA_isattacking)) ? 1 : 0) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
