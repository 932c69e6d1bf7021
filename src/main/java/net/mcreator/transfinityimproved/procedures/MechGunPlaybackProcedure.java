/*
 * Reads the MECH entity's synced Minigun flag; other entity types and null give false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.minecraft.world.entity.Entity;

public class MechGunPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MECHEntity _datEntL0 && _datEntL0.getEntityData().get(MECHEntity.DATA_Minigun));
	}
}
