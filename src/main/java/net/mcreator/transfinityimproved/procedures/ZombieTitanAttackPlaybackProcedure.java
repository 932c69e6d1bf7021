/*
 * Returns true only when the entity is a ZombieTitanEntity whose synced DATA_isattacking flag is
 * true; null or any other entity gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.world.entity.Entity;

public class ZombieTitanAttackPlaybackProcedure {
	public static boolean execute(Entity entity) {
		return (entity == null) ? false : (entity instanceof ZombieTitanEntity _datEnt ? _datEnt.getEntityData().get(ZombieTitanEntity.DATA_isattacking) : false) == true;
	}
}
