/*
 * Links players to MECH entities on every entity tick. When a player ticks, its persistent
 * MechMinigun and FieldActive flags are copied into the DATA_Minigun and DATA_FieldElectric values
 * of the nearest MECHEntity. When a MECH ticks, those values set its state: Minigun keeps Slowness
 * on it, FieldElectric keeps it frozen and slowed, and cleared values undo both. Each player
 * writes on its own tick, so a MECH near several players ends a tick with the flags of the last
 * player processed.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class MechhandlerProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Runs before each entity's tick, with that entity and its level as the inputs.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity _ent = null;
		if ((entity instanceof Player || entity instanceof ServerPlayer)) {
			// Mirror the player's flags onto the nearest MECH
			if (entity.getPersistentData().getBooleanOr("MechMinigun", false) == true) {
				// A side of 100 reaches up to 50 blocks on each axis. With no MECH in that cube
				// the helper returns null, and the instanceof check skips the write.
				_ent = findEntityInWorldRange(world, MECHEntity.class, entity.getX(), entity.getY(), entity.getZ(), 100);
				if (_ent instanceof MECHEntity _datEntSetB)
					_datEntSetB.getEntityData().set(MECHEntity.DATA_Minigun, true);
			} else {
				_ent = findEntityInWorldRange(world, MECHEntity.class, entity.getX(), entity.getY(), entity.getZ(), 100);
				if (_ent instanceof MECHEntity _datEntSetB)
					_datEntSetB.getEntityData().set(MECHEntity.DATA_Minigun, false);
			}
			if (entity.getPersistentData().getBooleanOr("FieldActive", false) == true) {
				_ent = findEntityInWorldRange(world, MECHEntity.class, entity.getX(), entity.getY(), entity.getZ(), 100);
				if (_ent instanceof MECHEntity _datEntSetB)
					_datEntSetB.getEntityData().set(MECHEntity.DATA_FieldElectric, true);
			} else {
				_ent = findEntityInWorldRange(world, MECHEntity.class, entity.getX(), entity.getY(), entity.getZ(), 100);
				if (_ent instanceof MECHEntity _datEntSetB)
					_datEntSetB.getEntityData().set(MECHEntity.DATA_FieldElectric, false);
			}
		}
		if (entity instanceof MECHEntity && (((entity instanceof MECHEntity _datEntL && _datEntL.getEntityData().get(MECHEntity.DATA_Minigun)) ? 1 : 0) == 1)) {
			// Only the server adds the effect: amplifier 3 for 2 ticks, with no particles. It is
			// renewed every tick, so it never runs out while the value stays set.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 2, 3, false, false));
		} else {
			// A MECH without the flag has Slowness removed. Other entities keep their effects.
			if (entity instanceof MECHEntity _livingEntity)
				_livingEntity.removeEffect(MobEffects.SLOWNESS);
		}
		// Order matters here: a MECH with FieldElectric but not Minigun has Slowness removed above
		// and re-added here in the same tick.
		if (entity instanceof MECHEntity && (((entity instanceof MECHEntity _datEntL && _datEntL.getEntityData().get(MECHEntity.DATA_FieldElectric)) ? 1 : 0) == 1)) {
			// Held at 2 on every tick while the field is on; the else branch sets it back to 0
			// once the value clears.
			entity.setTicksFrozen(2);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 2, 3, false, false));
		} else if (entity instanceof MECHEntity) {
			entity.setTicksFrozen(0);
		}
	}

	// Nearest entity of the given class inside a cube of side r centred on (x, y, z)
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityType, double x, double y, double z, double r) {
		return world.getEntitiesOfClass(entityType, AABB.ofSize(new Vec3(x, y, z), r, r, r), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
