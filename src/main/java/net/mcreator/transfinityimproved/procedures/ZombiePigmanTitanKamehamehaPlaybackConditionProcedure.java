/*
 * Returns true only when the entity is a ZombiePigmanTitanEntity whose synced DATA_kamehameha flag
 * is true; null or any other entity gives false.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.minecraft.world.entity.Entity;

public class ZombiePigmanTitanKamehamehaPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		return (entity == null) ? false : (entity instanceof ZombiePigmanTitanEntity _datEnt ? _datEnt.getEntityData().get(ZombiePigmanTitanEntity.DATA_kamehameha) : false) == true;
	}
}
