/*
 * A hostile ground mob with only 10 health whose per-tick behaviour is run by
 * WitherZillaOnEntityTickUpdateProcedure, which receives the level, the entity's coordinates and
 * the entity. The texture name is the only synced value this class adds. tick() runs after
 * baseTick() inside super.tick() and then drives two animations. One is gated by the shared idle
 * procedure, and the other plays from the first tick onward.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.procedures.IdleplaybackProcedure;
import net.mcreator.transfinityimproved.procedures.WitherZillaOnEntityTickUpdateProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class WitherZillaEntity extends Monster {
	/**
	 * The only entry this class adds to synced data, and it starts at "witherzilla_omega".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(WitherZillaEntity.class, EntityDataSerializers.STRING);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public WitherZillaEntity(EntityType<WitherZillaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "witherzilla_omega");
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The coordinates are read after super.baseTick() but before this tick's AI movement, so
		// they show where the mob stood at the start of the tick.
		WitherZillaOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		this.animationState0.animateWhen(IdleplaybackProcedure.execute(this), this.tickCount);
		// The condition never changes, so the state starts on the entity's first tick and keeps
		// that start tick, and the animation runs continuously.
		this.animationState1.animateWhen(true, this.tickCount);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		event.register(TransfinityImprovedModEntities.WITHER_ZILLA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.checkMobSpawnRules(entityType, world, reason, pos, random), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// Health is 10, far below the 300 used by the titan entities, while the other stats match
		// theirs.
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
