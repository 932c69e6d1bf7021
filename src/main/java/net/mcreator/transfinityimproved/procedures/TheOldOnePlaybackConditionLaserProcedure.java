/*
 * Reports whether the entity is a TheOldOneEntity whose synced DATA_laser flag is set; a null
 * entity or any other entity type yields false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.minecraft.world.entity.Entity;

public class TheOldOnePlaybackConditionLaserProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof TheOldOneEntity _datEntL0 && _datEntL0.getEntityData().get(TheOldOneEntity.DATA_laser)) ? 1 : 0) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
