/*
 * Runs an attack cycle from the persistent double warden1, which grows by one each tick the mob
 * has a target. At 260 it sets the synced DATA_laser flag on an OptimaWarrdenEntity, and at 300 it
 * clears the flag and resets the count. The flag is therefore on for 40 targeted ticks in every
 * 300, and it stays on if the target is lost mid-cycle.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class WardenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("warden1", entity.getPersistentData().getDoubleOr("warden1", 0) + 1);
		}
		if (entity.getPersistentData().getDoubleOr("warden1", 0) == 260) {
			if (entity instanceof OptimaWarrdenEntity _datEntSetL)
				_datEntSetL.getEntityData().set(OptimaWarrdenEntity.DATA_laser, true);
		}
		if (entity.getPersistentData().getDoubleOr("warden1", 0) >= 300) {
			if (entity instanceof OptimaWarrdenEntity _datEntSetL)
				_datEntSetL.getEntityData().set(OptimaWarrdenEntity.DATA_laser, false);
		}
		// This reset must follow the flag clear, because the clear tests the same count of 300 or
		// more.
		if (entity.getPersistentData().getDoubleOr("warden1", 0) >= 300) {
			entity.getPersistentData().putDouble("warden1", 0);
		}
	}
}
