/*
 * Returns the isdoubleattack synced data flag of an OptimaWarrden entity; null or any other kind
 * of entity yields false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.minecraft.world.entity.Entity;

public class OptimaWardenDoubleAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof OptimaWarrdenEntity _datEntB ? _datEntB.getEntityData().get(OptimaWarrdenEntity.DATA_isdoubleattack) : false) == true) ? true : false);
	}
}
