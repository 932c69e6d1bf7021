package net.mcreator.transfinityimproved.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KilltitanProcedure {
	/**
	 * Takes any entity; only those carrying the titan entity tag are affected.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only titans are killed: invulnerability is lifted, health set to 0 and the entity removed
		// as killed. Anything else is left alone.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))) {
			entity.setInvulnerable(false);
			// A titan that is not a living entity skips the health step but is still removed.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(0);
			entity.remove(Entity.RemovalReason.KILLED);
		}
	}
}
