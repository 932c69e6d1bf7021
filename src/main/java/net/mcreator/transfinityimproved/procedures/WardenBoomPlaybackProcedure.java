/*
 * Reports whether the entity is an OptimaWarrdenEntity whose synced DATA_laser flag is set; a null
 * entity or any other type yields false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.minecraft.world.entity.Entity;

public class WardenBoomPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof OptimaWarrdenEntity _datEntL0 && _datEntL0.getEntityData().get(OptimaWarrdenEntity.DATA_laser)) ? 1 : 0) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
