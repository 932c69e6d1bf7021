/*
 * Counts ticks for each TheOldOne entity under the persistent key "theoldone1" and drives its
 * DATA_laser flag from that count. The handler runs on every entity's pre-tick event, and other
 * entity types are left untouched. Worked example: the laser turns on at count 900 and is cleared
 * at 1000, so it stays on for counts 900 to 999 (100 ticks) out of every 1000.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class TheOldOneOnEntityTickUpdate2Procedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	/**
	 * Overload for callers without an event; it runs the same counter logic.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		double speed = 0;
		double step = 0;
		double i = 0;
		double angle = 0;
		double vx = 0;
		double vz = 0;
		if (entity instanceof TheOldOneEntity) {
			entity.getPersistentData().putDouble("theoldone1", (entity.getPersistentData().getDoubleOr("theoldone1", 0) + 1));
			if (entity.getPersistentData().getDoubleOr("theoldone1", 0) >= 900 && entity instanceof TheOldOneEntity _dataSetTrue1) {
				_dataSetTrue1.getEntityData().set(TheOldOneEntity.DATA_laser, true);
			}
			// At 1000, the line above has just set the laser true again, so it is cleared here and
			// the count restarts at 0.
			if (entity.getPersistentData().getDoubleOr("theoldone1", 0) >= 1000) {
				if (entity instanceof TheOldOneEntity _dataSet1) {
					_dataSet1.getEntityData().set(TheOldOneEntity.DATA_laser, false);
				}
				entity.getPersistentData().putDouble("theoldone1", 0);
			}
		}
	}
}
