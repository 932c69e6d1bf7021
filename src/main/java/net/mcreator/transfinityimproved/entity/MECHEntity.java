/*
 * Defines a hostile machine mob that, every base tick, finds the closest player within 50 blocks
 * along each axis and passes that player's look direction and eye position to two firing
 * procedures. It also holds two synced flags and a texture name, and each tick sets five animation
 * states from playback procedures or a constant. Since super.tick() runs baseTick(), the firing
 * procedures run before the animation states update within the same tick.
 */
package net.mcreator.transfinityimproved.entity;

import java.util.Comparator;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.procedures.FlameThrowerFireProcedure;
import net.mcreator.transfinityimproved.procedures.IdleplaybackProcedure;
import net.mcreator.transfinityimproved.procedures.MECHElectricFieldPlaybackConditionProcedure;
import net.mcreator.transfinityimproved.procedures.MechDeathPlaybackProcedure;
import net.mcreator.transfinityimproved.procedures.MechGunPlaybackProcedure;
import net.mcreator.transfinityimproved.procedures.MinigunFireProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class MECHEntity extends Monster {
	public static final EntityDataAccessor<Boolean> DATA_Minigun = SynchedEntityData.defineId(MECHEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_FieldElectric = SynchedEntityData.defineId(MECHEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(MECHEntity.class, EntityDataSerializers.STRING);
	/**
	 * An AnimationState stores the tick its animation started; tick() starts or stops each one so
	 * elapsed time can be read from it.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();

	public MECHEntity(EntityType<MECHEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Each key declared on this class needs a define call here or building the entity's data
		// fails; both flags start false.
		builder.define(DATA_Minigun, false);
		builder.define(DATA_FieldElectric, false);
		builder.define(TEXTURE, "mechtexture");
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The nearest player in the cube MechhandlerProcedure uses holds the fire flags, and aims
		// with its eyes and look direction.
		Player player = this.level().getEntitiesOfClass(Player.class, AABB.ofSize(this.position(), 100, 100, 100), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(this.getX(), this.getY(), this.getZ()))).findFirst().orElse(null);
		// AABB.ofSize centres the 100-block cube on the mob, reaching 50 blocks each way; sorting
		// by squared distance puts the nearest player first, and null means the box held none, so
		// nothing fires.
		if (player != null) {
			// baseTick runs on client and server alike, so both procedures are called on each side
			// every tick a player is in range.
			MinigunFireProcedure.execute(this.level(), player, player, 64, player.getLookAngle(), player.getEyePosition());
			FlameThrowerFireProcedure.execute(this.level(), player, player, 16, player.getLookAngle(), player.getEyePosition());
		}
	}

	@Override
	public void tick() {
		super.tick();
		// animateWhen starts a state only if it is stopped, so a condition that stays true keeps
		// one run going instead of restarting it; a false condition stops it.
		this.animationState0.animateWhen(IdleplaybackProcedure.execute(this), this.tickCount);
		this.animationState3.animateWhen(MechGunPlaybackProcedure.execute(this), this.tickCount);
		// With a constant true, animationState4 starts on the first tick and runs for the life of
		// the entity.
		this.animationState4.animateWhen(true, this.tickCount);
		this.animationState5.animateWhen(MechDeathPlaybackProcedure.execute(this), this.tickCount);
		this.animationState6.animateWhen(MECHElectricFieldPlaybackConditionProcedure.execute(this), this.tickCount);
		// animationState2 has no condition, so it stays stopped
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Ground placement at the highest motion-blocking non-leaf block, checked by the generic
		// Mob rule; REPLACE overrides any earlier rule for this type.
		event.register(TransfinityImprovedModEntities.MECH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.checkMobSpawnRules(entityType, world, reason, pos, random), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
