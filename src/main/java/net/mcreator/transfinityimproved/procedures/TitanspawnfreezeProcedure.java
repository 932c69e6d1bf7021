/*
 * When an entity joins a level and its type is in the transfinity_improved:titanentity tag, the
 * handler freezes it for a length set by its class. The entity is made invulnerable, its AI is
 * turned off and invulnerableTime is raised. A task queued through
 * TransfinityImprovedMod.queueServerWork later lifts invulnerability, turns the AI back on and
 * sets health to max. The class tests are separate ifs, not else-ifs, so an entity that matches
 * several of them gets each matching freeze and queued task. The public overload runs the same
 * logic without an event.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.GhastTitanEntity;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class TitanspawnfreezeProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tag test comes first, so an entity class listed below is frozen only if its type is
		// also in the tag.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))) {
			// The blaze titan, void and frost titan freeze for 40 ticks, and invulnerableTime is
			// given the same 40.
			if (entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 40;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				// setNoAi applies only to Mob subclasses, so a living entity that is not a Mob
				// stays invulnerable but keeps acting.
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				// The lambda holds the entity and runs after the delay. Setting health to max
				// means the titan ends the freeze at full health whatever damage got through while
				// it was frozen.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// Both colossi freeze for 140 ticks, about seven seconds at the standard 20 ticks per
			// second.
			if (entity instanceof EnderColossusEntity || entity instanceof NetherColossusEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 140;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(140, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The creaking titan's invulnerableTime starts at 140, but its queued task runs after
			// 80 ticks. Invulnerability and AI therefore come back at 80 ticks, while that counter
			// started from the higher value.
			if (entity instanceof CreakingTitanEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 140;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(80, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The zombie pigman titan uses 220 ticks for both invulnerableTime and the queued
			// delay.
			if (entity instanceof ZombiePigmanTitanEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 220;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(220, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The zombie and husk titans share the longest freeze, 292 ticks.
			if (entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 292;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(292, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The optima warden freezes for 180 ticks.
			if (entity instanceof OptimaWarrdenEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 180;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(180, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The ultima iron golem and ghast titan use the same 40-tick freeze as the first
			// group.
			if (entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 40;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The snow golem titan has the shortest freeze, 25 ticks.
			if (entity instanceof SnowGolemTitanEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 25;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(25, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
			// The mighty mite freezes for 50 ticks.
			if (entity instanceof MightyMiteEntity) {
				if (entity instanceof LivingEntity _entity)
					_entity.invulnerableTime = 50;
				if (entity instanceof LivingEntity _entity)
					_entity.setInvulnerable(true);
				if (entity instanceof Mob _entity)
					_entity.setNoAi(true);
				TransfinityImprovedMod.queueServerWork(50, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setInvulnerable(false);
					if (entity instanceof Mob _entity)
						_entity.setNoAi(false);
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
				});
			}
		}
	}
}
