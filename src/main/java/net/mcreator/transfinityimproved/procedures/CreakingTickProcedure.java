/*
 * Times the creaking titan's beam with a counter kept in persistent data under "creaking1", which
 * counts up while the mob has a target. From 400 to 500 the titan's kamehameha flag is set and its
 * AI is switched off. At 500 both are restored and the counter resets.
 */
package net.mcreator.transfinityimproved.procedures;

import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class CreakingTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The "creaking1" counter advances on ticks with a target, and on every tick of the beam.
		if ((entity instanceof Mob _mobT ? _mobT.getTarget() : null) != null || entity.getPersistentData().getDoubleOr("creaking1", 0.0) >= 400) {
			// At 399 with a target, the counter reaches 400. From then on it rises without a
			// target, so the beam phase always runs its full 100 steps.
			entity.getPersistentData().putDouble("creaking1", (entity.getPersistentData().getDoubleOr("creaking1", 0.0) + 1));
		}
		// Freeze the titan while the beam is active
		if (entity.getPersistentData().getDoubleOr("creaking1", 0.0) == 400) {
			if (entity instanceof CreakingTitanEntity) {
				((CreakingTitanEntity) entity).getEntityData().set(CreakingTitanEntity.DATA_kamehameha, (true));
			}
			// AI stays off until the counter reaches 500 below, so the titan cannot move or pick
			// actions during the beam.
			if (entity instanceof Mob _entity)
				_entity.setNoAi(true);
		}
		if (entity.getPersistentData().getDoubleOr("creaking1", 0.0) >= 500) {
			if (entity instanceof CreakingTitanEntity) {
				((CreakingTitanEntity) entity).getEntityData().set(CreakingTitanEntity.DATA_kamehameha, (false));
			}
			if (entity instanceof Mob _entity)
				_entity.setNoAi(false);
		}
		if (entity.getPersistentData().getDoubleOr("creaking1", 0.0) >= 500) {
			entity.getPersistentData().putDouble("creaking1", 0);
		}
	}
}
