/*
 * Reports whether a TheOldOne entity's synced DATA_attack3 flag is set. A null entity or any other
 * type gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.minecraft.world.entity.Entity;

public class TheOldOnePlaybackConditionAttack3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TheOldOneEntity _datalookup0 ? (boolean) _datalookup0.getEntityData().get(TheOldOneEntity.DATA_attack3) : false);
	}
}
