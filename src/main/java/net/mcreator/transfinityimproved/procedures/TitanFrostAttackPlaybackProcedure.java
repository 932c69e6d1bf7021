/*
 * Reports whether the entity is a TitanFrostEntity whose synced DATA_isattacking flag is set; a
 * null entity or any other entity type yields false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.minecraft.world.entity.Entity;

public class TitanFrostAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof TitanFrostEntity _datEntL0 && _datEntL0.getEntityData().get(TitanFrostEntity.DATA_isattacking)) ? 1 : 0) == 1) {
			return true;
		} else {
			return false;
		}
	}
}
