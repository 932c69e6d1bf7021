/*
 * Energy ball: a 10-health monster entity with a synced texture name and no goals added here. Each
 * tick, after the base tick, it runs the same procedure as the fire ball, passing the level and
 * itself. Spawn placement and attributes follow the titans' static pattern.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.procedures.FireBallSnowBallAndEnergyBallOnEntityTickProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class EnergyBallEntity extends Monster {
	/**
	 * Texture name, detailenderpearl until changed; synced so clients see server changes.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(EnergyBallEntity.class, EntityDataSerializers.STRING);

	public EnergyBallEntity(EntityType<EnergyBallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Parent entries first; TEXTURE holds a value only once defined here.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "detailenderpearl");
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Shared with FireBallEntity, so a change to this procedure alters both entities.
		FireBallSnowBallAndEnergyBallOnEntityTickProcedure.execute(this.level(), this);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides any earlier rule; spawner spawns or a valid block below pass, without
		// light or difficulty checks.
		event.register(TransfinityImprovedModEntities.ENERGY_BALL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.checkMobSpawnRules(entityType, world, reason, pos, random), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// Health 10 against the titans' 300; the other values match theirs.
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
