/*
 * Defines a hostile mob that targets the nearest player with a melee goal, calls a procedure
 * whenever it takes server-side damage and another every base tick, and drives six animation
 * states from playback procedures or a constant. Nine synced values, four integers and five flags,
 * plus a texture name start from the defaults in defineSynchedData. Since super.tick() runs
 * baseTick(), the tick procedure runs before the playback conditions in the same tick. Unlike the
 * 300-health mobs, it keeps 10 health.
 */
package net.mcreator.transfinityimproved.entity;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.procedures.TheOldOneOnEntityAttackProcedure;
import net.mcreator.transfinityimproved.procedures.TheOldOneOnEntityTickUpdateProcedure;
import net.mcreator.transfinityimproved.procedures.TheOldOnePlaybackConditionAttack2Procedure;
import net.mcreator.transfinityimproved.procedures.TheOldOnePlaybackConditionAttack3Procedure;
import net.mcreator.transfinityimproved.procedures.TheOldOnePlaybackConditionAttackProcedure;
import net.mcreator.transfinityimproved.procedures.TheOldOnePlaybackConditionIdleProcedure;
import net.mcreator.transfinityimproved.procedures.TheOldOnePlaybackConditionLaserProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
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

public class TheOldOneEntity extends Monster {
	/**
	 * Four synced integers and five synced booleans; server-side changes reach tracking clients,
	 * where the playback conditions also run.
	 */
	public static final EntityDataAccessor<Integer> DATA_god = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_radius = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_radx = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_radz = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_attack1 = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_attack2 = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_attack3 = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_laser = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_shockwave = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(TheOldOneEntity.class, EntityDataSerializers.STRING);
	/**
	 * Each state records the tick its animation started; tick() starts or stops all six.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();

	public TheOldOneEntity(EntityType<TheOldOneEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Each key declared on this class needs a define call here or building the entity's data
		// fails; every integer starts at 0 and every flag at false.
		builder.define(DATA_god, 0);
		builder.define(DATA_radius, 0);
		builder.define(DATA_radx, 0);
		builder.define(DATA_radz, 0);
		builder.define(DATA_attack1, false);
		builder.define(DATA_attack2, false);
		builder.define(DATA_attack3, false);
		builder.define(DATA_laser, false);
		builder.define(DATA_shockwave, false);
		builder.define(TEXTURE, "the_old_one_new");
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// mustSee false lets a player be chosen without line of sight, within the 16-block
		// FOLLOW_RANGE.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		// Chase speed 0.3 × 1.2 = 0.36; with false the goal continues only while its current path
		// is unfinished.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// The procedure runs before super.hurtServer, so it fires on every damage attempt,
		// including ones the parent then rejects, and sees the health from before the hit; the
		// parent's result is what the caller gets.
		TheOldOneOnEntityAttackProcedure.execute(level, this.getX(), this.getY(), this.getZ(), this);
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Gets the level, the current coordinates and the entity, after the base update for this
		// tick has run.
		TheOldOneOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// animateWhen starts only a stopped state, so a held condition keeps one run going; a
		// false result stops it.
		this.animationState0.animateWhen(TheOldOnePlaybackConditionIdleProcedure.execute(this), this.tickCount);
		// Constant true: animationState1 runs from the first tick onward.
		this.animationState1.animateWhen(true, this.tickCount);
		this.animationState2.animateWhen(TheOldOnePlaybackConditionAttackProcedure.execute(this), this.tickCount);
		this.animationState3.animateWhen(TheOldOnePlaybackConditionAttack2Procedure.execute(this), this.tickCount);
		this.animationState4.animateWhen(TheOldOnePlaybackConditionAttack3Procedure.execute(this), this.tickCount);
		this.animationState5.animateWhen(TheOldOnePlaybackConditionLaserProcedure.execute(this), this.tickCount);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides any earlier rule for this type.
		event.register(TransfinityImprovedModEntities.THE_OLD_ONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.checkMobSpawnRules(entityType, world, reason, pos, random), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// 10 health is five hearts, far below the 300 given to the 300-health mobs here.
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
