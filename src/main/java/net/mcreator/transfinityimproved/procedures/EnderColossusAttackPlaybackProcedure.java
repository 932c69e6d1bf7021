/*
 * Tells whether the entity is an EnderColossusEntity whose synced DATA_isattacking flag is true;
 * null or any other entity gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.minecraft.world.entity.Entity;

public class EnderColossusAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof EnderColossusEntity _datEntL0 && _datEntL0.getEntityData().get(EnderColossusEntity.DATA_isattacking)) == true;
	}
}
