/*
 * Reports whether the entity is an UltimaIronGolemEntity whose synced DATA_isattacking flag is
 * set; a null entity or any other type yields false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.minecraft.world.entity.Entity;

public class UltimaGolemAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof UltimaIronGolemEntity _datEntL0 && _datEntL0.getEntityData().get(UltimaIronGolemEntity.DATA_isattacking)) ? 1 : 0) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
