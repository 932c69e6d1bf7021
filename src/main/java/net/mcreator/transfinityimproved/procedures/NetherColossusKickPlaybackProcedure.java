/*
 * Returns true only when the entity is a NetherColossusEntity whose DATA_iskicking value is set.
 * Returns false for null and for other entities.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.minecraft.world.entity.Entity;

public class NetherColossusKickPlaybackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof NetherColossusEntity _datEntL && _datEntL.getEntityData().get(NetherColossusEntity.DATA_iskicking)) ? 1 : 0) == 1;
	}
}
