/*
 * Runs the TheOldOne boss behaviour on each call. It keeps the boss alive and maxed out, advances
 * its DATA_god counter, and every 300 counts picks one of three attacks. Each attack raises a
 * synced flag and queues the explosions and the flag reset. Every call also kills non-player
 * living entities within 50 blocks and pulls those within 150 toward the boss. It then faces the
 * nearest player, places bedrock at the given position and grows the shockwave values while
 * DATA_shockwave is set. The attack1 to attack3 flags set here are what the playback-condition
 * procedures in this document read.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TheOldOneOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		double speed = 0;
		double step = 0;
		double i = 0;
		double angle = 0;
		double vx = 0;
		double vz = 0;
		if (entity instanceof TheOldOneEntity _dataSet)
			_dataSet.getEntityData().set(TheOldOneEntity.DATA_god, ((entity instanceof TheOldOneEntity _dataLookup ? (int) _dataLookup.getEntityData().get(TheOldOneEntity.DATA_god) : 0) + 1));
		// A removed boss is revived, and its death timer is zeroed below so no death animation can
		// progress.
		if (entity.isRemoved())
			entity.revive();
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.deathTime = 0;
		// Each attribute is set only if it exists, because getAttribute would otherwise return
		// null.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.ARMOR))
			_livEnt0.getAttribute(Attributes.ARMOR).setBaseValue(Double.POSITIVE_INFINITY);
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
			_livEnt1.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(Double.POSITIVE_INFINITY);
		if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
			_livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(Double.POSITIVE_INFINITY);
		if (entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE))
			_livEnt3.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).setBaseValue(20);
		if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
			_livEnt4.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(10000);
		if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt5.getAttribute(Attributes.MAX_HEALTH).setBaseValue(Double.POSITIVE_INFINITY);
		// Health is set to the max health, which was just made infinite, so it is refilled on
		// every call.
		if (entity instanceof LivingEntity _livEnt6)
			_livEnt6.setHealth((float) (entity instanceof LivingEntity _livEnt6Getter ? _livEnt6Getter.getMaxHealth() : -1));
		if (entity instanceof Player _player) {
			_player.getAbilities().invulnerable = true;
			_player.onUpdateAbilities();
		}
		entity.setInvulnerable(true);
		// A visual-only lightning bolt lands at a random offset of -100 to 100 blocks on x and z.
		// Mth.nextInt includes both ends of that range.
		if (world instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
			entityToSpawn.snapTo(
					Vec3.atBottomCenterOf(BlockPos.containing(entity.getX() + Mth.nextInt(RandomSource.create(), -100, 100), entity.getY(), entity.getZ() + Mth.nextInt(RandomSource.create(), -100, 100))));
			entityToSpawn.setVisualOnly(true);
			_level.addFreshEntity(entityToSpawn);
		}
		if ((entity instanceof TheOldOneEntity _dataLookup0 ? (int) _dataLookup0.getEntityData().get(TheOldOneEntity.DATA_god) : 0) == 300) {
			// Stores a whole number from 1 to 3 as a double, so exactly one of the three branches
			// below runs.
			entity.getPersistentData().putDouble("attackselect", Mth.nextInt(RandomSource.create(), 1, 3));
			if (entity instanceof TheOldOneEntity _dataSet0)
				_dataSet0.getEntityData().set(TheOldOneEntity.DATA_shockwave, true);
			TransfinityImprovedMod.queueServerWork(120, () -> {
				if (entity instanceof TheOldOneEntity _dataSet) {
					_dataSet.getEntityData().set(TheOldOneEntity.DATA_shockwave, false);
				}
			});
			// Attack choice 3: swings the main hand with client sync, sets attack1, sets off
			// explosions after a delay of 20, and clears the flag after 40.
			if (entity.getPersistentData().getDoubleOr("attackselect", 0) == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (entity instanceof TheOldOneEntity _dataSet1)
					_dataSet1.getEntityData().set(TheOldOneEntity.DATA_attack1, true);
				// The lambdas read the entity's position when they run, not at queue time. The
				// sound, however, uses the x, y, z captured from this call.
				TransfinityImprovedMod.queueServerWork(20, () -> {
					// Twenty power-25 explosions at random x/z offsets within ±50 and 10 blocks
					// above the entity, each breaking blocks as a mob explosion would.
					for (int index0 = 0; index0 < 20; index0++) {
						if (world instanceof Level _level && !_level.isClientSide())
							_level.explode(null, (entity.getX() + Mth.nextInt(RandomSource.create(), -50, 50)), (entity.getY() + 10), (entity.getZ() + Mth.nextInt(RandomSource.create(), -50, 50)), 25, Level.ExplosionInteraction.MOB);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player makes the server send the sound to everyone nearby.
							// The client branch below only plays it locally.
							_level.playSound(null, BlockPos.containing(x, y, z),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(("transfinity_improved:big_boom"))), SoundSource.NEUTRAL, 50, 1);
						} else {
							_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(("transfinity_improved:big_boom"))), SoundSource.NEUTRAL, 50, 1,
									false);
						}
					}
				});
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (entity instanceof TheOldOneEntity _dataSet) {
						_dataSet.getEntityData().set(TheOldOneEntity.DATA_attack1, false);
					}
				});
			} else if (entity.getPersistentData().getDoubleOr("attackselect", 0) == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (entity instanceof TheOldOneEntity _dataSet2)
					_dataSet2.getEntityData().set(TheOldOneEntity.DATA_attack2, true);
				TransfinityImprovedMod.queueServerWork(17, () -> {
					for (int index1 = 0; index1 < 20; index1++) {
						if (world instanceof Level _level && !_level.isClientSide())
							_level.explode(null, (entity.getX() + Mth.nextInt(RandomSource.create(), -50, 50)), (entity.getY() + 10), (entity.getZ() + Mth.nextInt(RandomSource.create(), -50, 50)), 25, Level.ExplosionInteraction.MOB);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(("transfinity_improved:big_boom"))), SoundSource.NEUTRAL, 50, 1);
						} else {
							_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(("transfinity_improved:big_boom"))), SoundSource.NEUTRAL, 50, 1,
									false);
						}
					}
				});
				TransfinityImprovedMod.queueServerWork(50, () -> {
					if (entity instanceof TheOldOneEntity _dataSet) {
						_dataSet.getEntityData().set(TheOldOneEntity.DATA_attack2, false);
					}
				});
			} else if (entity.getPersistentData().getDoubleOr("attackselect", 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (entity instanceof TheOldOneEntity _dataSet3)
					_dataSet3.getEntityData().set(TheOldOneEntity.DATA_attack3, true);
				TransfinityImprovedMod.queueServerWork(17, () -> {
					for (int index2 = 0; index2 < 20; index2++) {
						if (world instanceof Level _level && !_level.isClientSide())
							_level.explode(null, (entity.getX() + Mth.nextInt(RandomSource.create(), -50, 50)), (entity.getY() + 10), (entity.getZ() + Mth.nextInt(RandomSource.create(), -50, 50)), 25, Level.ExplosionInteraction.MOB);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(("transfinity_improved:big_boom"))), SoundSource.NEUTRAL, 50, 1);
						} else {
							_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(("transfinity_improved:big_boom"))), SoundSource.NEUTRAL, 50, 1,
									false);
						}
					}
				});
				TransfinityImprovedMod.queueServerWork(26, () -> {
					if (entity instanceof TheOldOneEntity _dataSet) {
						_dataSet.getEntityData().set(TheOldOneEntity.DATA_attack3, false);
					}
				});
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// inflate(50) on a point gives a cube reaching 50 blocks each way (100 per side),
			// sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Skips the boss itself, other TheOldOne entities, players, MECH entities and
				// non-living entities.
				if ((!(entity == entityiterator)) && (!(entityiterator instanceof TheOldOneEntity)) && (entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player))
						&& (!(entityiterator instanceof MECHEntity))) {
					entityiterator.setInvulnerable(false);
					Entity _ent = entityiterator;
					// Runs a tp command with only coordinates, using the entity itself as source
					// at permission level 4, so that entity is the one teleported to those fixed
					// coordinates.
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
										_ent.getDisplayName(), _ent.level().getServer(), _ent),
								("tp -1023 -1024 -2937"));
					}
					// Infinite out-of-world damage, zero health and zero max health are all
					// applied, in that order.
					entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FELL_OUT_OF_WORLD)), Float.POSITIVE_INFINITY);
					if (entityiterator instanceof LivingEntity _livEnt) {
						_livEnt.setHealth(0);
					}
					if (entityiterator instanceof LivingEntity _livEnt49 && _livEnt49.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) {
						_livEnt49.getAttribute(Attributes.MAX_HEALTH).setBaseValue(0);
					}
					// Only entities that have existed for at least 20 ticks are discarded, and
					// only on the server.
					if (entityiterator.tickCount >= 20 && !entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// A wider cube of ±150 blocks. Eligible entities get a velocity of 7% of their offset
			// toward the boss. Example: a target 100 blocks east of the boss gets -7 on x.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((!(entity == entityiterator)) && (!(entityiterator instanceof TheOldOneEntity)) && (entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player))
						&& (!(entityiterator instanceof MECHEntity))) {
					{
						final Vec3 _setval = new Vec3((entity.getX() - entityiterator.getX()) * 0.07, (entity.getY() - entityiterator.getY()) * 0.07, (entity.getZ() - entityiterator.getZ()) * 0.07);
						entityiterator.setDeltaMovement(_setval);
					}
					entityiterator.setInvulnerable(false);
				}
			}
		}
		// Each effect lasts 2 ticks at amplifier 1024, with no ambient flag and no particles, so
		// it only holds while these calls keep reapplying it.
		if (entity instanceof LivingEntity _livEnt58 && !_livEnt58.level().isClientSide())
			_livEnt58.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2, 1024, false, false));
		if (entity instanceof LivingEntity _livEnt60 && !_livEnt60.level().isClientSide())
			_livEnt60.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 1024, false, false));
		if (entity instanceof LivingEntity _livEnt62 && !_livEnt62.level().isClientSide())
			_livEnt62.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 1024, false, false));
		if (entity instanceof LivingEntity _livEnt64 && !_livEnt64.level().isClientSide())
			_livEnt64.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 1024, false, false));
		// When DATA_god reaches 300, this sets night time 18000 and thunder (output suppressed),
		// broadcasts the text as a literal to every player, and resets the counter.
		if ((entity instanceof TheOldOneEntity _dataLookup64 ? (int) _dataLookup64.getEntityData().get(TheOldOneEntity.DATA_god) : 0) >= 300) {
			if (world instanceof ServerLevel _level) {
				_level.setDayTime(18000);
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("weather thunder"));
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("CTHULU banned %entity% from this world"), false);
			}
			if (entity instanceof TheOldOneEntity _dataSet4)
				_dataSet4.getEntityData().set(TheOldOneEntity.DATA_god, 0);
		}
		// Each lookup queries and sorts again. AABB.ofSize with 200 covers ±100 blocks, so a
		// player 150 blocks away is not found.
		if (findEntityInWorldRange(world, Player.class, x, y, z, 200) != null) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3((findEntityInWorldRange(world, Player.class, x, y, z, 200).getX()), (findEntityInWorldRange(world, Player.class, x, y, z, 200).getY()), (findEntityInWorldRange(world, Player.class, x, y, z, 200).getZ())));
		}
		{
			// Replaces the block containing x, y, z with bedrock, using flag 3 to notify
			// neighbours and send the change to clients.
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockState _bs = Blocks.BEDROCK.defaultBlockState();
			BlockState _bso = world.getBlockState(_bp);
			for (Property<?> _propertyOld : _bso.getProperties()) {
				// Copies an old property's value only when the new block defines a property of the
				// same name. Values it rejects are skipped by the empty catch.
				Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
				if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
					try {
						_bs = (BlockState) _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
					} catch (Exception e) {
					}
			}
			world.setBlock(_bp, _bs, 3);
		}
		entity.setNoGravity(true);
		// While the shockwave is active, each call adds 5 to radius and 1 each to radx and radz.
		if ((entity instanceof TheOldOneEntity _datalookup111 ? (boolean) _datalookup111.getEntityData().get(TheOldOneEntity.DATA_shockwave) : false)) {
			if (entity instanceof TheOldOneEntity _dataSet5)
				_dataSet5.getEntityData().set(TheOldOneEntity.DATA_radius, ((entity instanceof TheOldOneEntity _dataLookup113 ? (int) _dataLookup113.getEntityData().get(TheOldOneEntity.DATA_radius) : 0) + 5));
			if (entity instanceof TheOldOneEntity _dataSet6)
				_dataSet6.getEntityData().set(TheOldOneEntity.DATA_radx, ((entity instanceof TheOldOneEntity _dataLookup115 ? (int) _dataLookup115.getEntityData().get(TheOldOneEntity.DATA_radx) : 0) + 1));
			if (entity instanceof TheOldOneEntity _dataSet7)
				_dataSet7.getEntityData().set(TheOldOneEntity.DATA_radz, ((entity instanceof TheOldOneEntity _dataLookup117 ? (int) _dataLookup117.getEntityData().get(TheOldOneEntity.DATA_radz) : 0) + 1));
			// 200 BIG_SMOKE particles spread radx*0.15 and radz*0.15 horizontally; for example,
			// radx 20 gives 3.0. i and vz are still 0 here, so the vertical spread and the speed
			// are 0.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (TransfinityImprovedModParticleTypes.BIG_SMOKE.get()), (entity.getX()), (entity.getY()), (entity.getZ()),
						200, ((entity instanceof TheOldOneEntity _datalookup123 ? (int) _datalookup123.getEntityData().get(TheOldOneEntity.DATA_radx) : 0) * 0.15), (i * 0.15),
						((entity instanceof TheOldOneEntity _datalookup124 ? (int) _datalookup124.getEntityData().get(TheOldOneEntity.DATA_radz) : 0) * 0.15), (vz * 0.15));
		}
	}

	/**
	 * Returns the entity of the given class nearest to x, y, z inside a cube of side range centred
	 * there, or null if there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> cls, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(cls, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
