/*
 * Counts calls made while the mob has a target, in its "golem1" persistent value. At each 100th
 * count it plays a main-hand swing, and it wraps back to 0 at 300. Calls with no target leave the
 * count unchanged.
 */
package net.mcreator.transfinityimproved.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class Golem1TickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null) != null) {
			entity.getPersistentData().putDouble("golem1", entity.getPersistentData().getDoubleOr("golem1", 0) + 1);
		}
		// Swings happen at 100, 200 and 300, one every 100 counts of targeting, and only on a tick
		// with a target, so a counter held still does not swing again.
		if (entity.getPersistentData().getDoubleOr("golem1", 0) == 100 && (entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null) != null) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
		}
		if (entity.getPersistentData().getDoubleOr("golem1", 0) == 200 && (entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null) != null) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
		}
		if (entity.getPersistentData().getDoubleOr("golem1", 0) == 300 && (entity instanceof Mob _mobTgt ? _mobTgt.getTarget() : null) != null) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
		}
		// This reset runs in the same call as the third swing. The next targeted call begins a new
		// cycle at 1, and 100 is reached again after another 100 targeted calls.
		if (entity.getPersistentData().getDoubleOr("golem1", 0) >= 300) {
			entity.getPersistentData().putDouble("golem1", 0);
		}
	}
}
