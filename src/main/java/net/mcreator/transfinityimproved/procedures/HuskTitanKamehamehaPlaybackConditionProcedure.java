/*
 * Reads the husk titan's synced kamehameha flag from its entity data; any other entity type, or
 * null, gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.minecraft.world.entity.Entity;

public class HuskTitanKamehamehaPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HuskTitanEntity _datEntL0 && _datEntL0.getEntityData().get(HuskTitanEntity.DATA_kamehameha));
	}
}
