/*
 * Runs before each entity tick and, for types in the transfinity_improved:titanentity tag, counts
 * consecutive ticks at 5 health or below in the persistent double titandeathtagnum. When the count
 * reaches 20 it raises the persistent titandeathtag flag and restarts the count, and every other
 * tick clears the flag. The public overload runs the same logic without an event.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class TitanDieHandlerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))) {
			// A non-living entity reads -1 here and so always takes the counting branch; any tick
			// above 5 health drops the count back to 0.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5) {
				entity.getPersistentData().putDouble("titandeathtagnum", entity.getPersistentData().getDoubleOr("titandeathtagnum", 0) + 1);
			} else {
				entity.getPersistentData().putDouble("titandeathtagnum", 0);
			}
			// Example: health stays at 4, so the count runs 1 to 20, the flag is set on the 20th
			// tick and the count returns to 0. On the next low tick the count is 1 and the flag is
			// cleared, so it stays up for only that one tick in every 20.
			if (entity.getPersistentData().getDoubleOr("titandeathtagnum", 0) >= 20) {
				entity.getPersistentData().putBoolean("titandeathtag", true);
				entity.getPersistentData().putDouble("titandeathtagnum", 0);
			} else {
				entity.getPersistentData().putBoolean("titandeathtag", false);
			}
		}
	}
}
