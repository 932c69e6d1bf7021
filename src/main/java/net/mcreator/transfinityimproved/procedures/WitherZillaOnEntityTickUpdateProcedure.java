/*
 * Runs one update of a boss entity against every entity in a box centred on the given point, then
 * buffs the boss, advances a repeating timed event cycle, pushes nearby entities and drops a
 * wither skull. Listed titan types lose a share of their health on each call. Other living
 * entities without all four PREATOR armor pieces get particles and lose their armor, and
 * non-players among them are killed and discarded. Full-set wearers are made invulnerable instead.
 * The cycle depends on a tagName counter in the boss's persistent data, which goes up by one per
 * call, and spawning, particles and commands only run when the world is a ServerLevel.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class WitherZillaOnEntityTickUpdateProcedure {
	/**
	 * x, y, z is the centre for both entity scans and the base of the skull position, while entity
	 * is the boss and is skipped in both scans by reference comparison; a null entity returns
	 * before anything changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 100 blocks each way from the centre, so it is 200 wide; sorting by
			// squared distance only sets the order in which entities are handled within one call.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if (!(entity == entityiterator)) {
					// Titans are worn down rather than killed outright: their invulnerability flag
					// is cleared on every call before the health drop.
					if ((entityiterator instanceof SnowGolemTitanEntity || entityiterator instanceof UltimaIronGolemEntity || entityiterator instanceof OptimaWarrdenEntity
							|| entityiterator instanceof BlazeTitanEntity || entityiterator instanceof EnderColossusEntity || entityiterator instanceof ZombieTitanEntity
							|| entityiterator instanceof TitanFrostEntity || entityiterator instanceof TheVoidEntity)) {
						{
							Entity _ent = entityiterator;
							_ent.setInvulnerable(false);
						}
						// Health drops by one hundredth of max health per call, e.g. max 500 and
						// health 500 gives 495, so a full-health titan with no healing hits zero
						// after 100 calls; the -1 fallbacks are never taken because this branch
						// already requires a LivingEntity.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entityiterator instanceof LivingEntity _maxEnt ? _maxEnt.getMaxHealth() : -1) / 100.0));
					} else {
						// The four-slot test is repeated by every block below; a non-living entity
						// reads ItemStack.EMPTY and so never counts as wearing the full set, and
						// the type check passes for any LivingEntity because Player extends it.
						if (!((entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
								.getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())
								&& (entityiterator instanceof Player || entityiterator instanceof ServerPlayer || entityiterator instanceof LivingEntity)) {
							// Three separate bursts at the entity's position: 35 poof, 10
							// explosion and 5 soul particles, the soul ones with a narrow 0.1
							// horizontal spread.
							if (world instanceof ServerLevel poofLevel) {
								poofLevel.sendParticles(ParticleTypes.POOF, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 35, 1, 1, 1, 0.3);
							}
							if (world instanceof ServerLevel explosionLevel) {
								explosionLevel.sendParticles(ParticleTypes.EXPLOSION, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 10, 1, 1, 1, 0.3);
							}
							if (world instanceof ServerLevel soulLevel) {
								soulLevel.sendParticles(ParticleTypes.SOUL, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 5, 0.1, 1, 0.1, 0.2);
							}
						}
						// Only players without the full set get the two chat lines, which are sent
						// again on every call while the condition holds; the isClientSide checks
						// keep them on the server.
						if (!((entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
								.getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())
								&& (entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Ur COOKED :("), false);
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("The WITHERZILLA will consume your WORLD D:"), false);
						}
						// Non-player living entities without the full set are killed here: the
						// flag is cleared, the entity is removed with reason KILLED, a max-health
						// modifier is added once, and health is set to 0.
						if (!((entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
								.getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())
								&& !(entityiterator instanceof Player || entityiterator instanceof ServerPlayer) && entityiterator instanceof LivingEntity) {
							{
								Entity _ent = entityiterator;
								_ent.setInvulnerable(false);
							}
							entityiterator.remove(Entity.RemovalReason.KILLED);
							if (entityiterator instanceof LivingEntity _entity) {
								// Adding negative infinity pushes max health down to the lowest
								// value the attribute allows; the hasModifier check on the fixed
								// id keeps it from being added twice.
								AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:maxhealthcooked"), Double.NEGATIVE_INFINITY,
										AttributeModifier.Operation.ADD_VALUE);
								if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
									_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
								}
							}
							if (entityiterator instanceof LivingEntity _living)
								_living.setHealth(0);
						}
						// Any living entity lacking the full set, player or not, has empty stacks
						// written into all four armor slots, so a partial set is lost entirely.
						if (!((entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
								.getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())
								&& (entityiterator instanceof Player || entityiterator instanceof ServerPlayer || entityiterator instanceof LivingEntity)) {
							if (entityiterator instanceof LivingEntity _living)
								_living.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
							if (entityiterator instanceof LivingEntity _livingChest)
								_livingChest.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
							if (entityiterator instanceof LivingEntity _livingLegs)
								_livingLegs.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
							if (entityiterator instanceof LivingEntity _livingFeet)
								_livingFeet.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
							{
								Entity _ent = entityiterator;
								_ent.setInvulnerable(false);
							}
						}
						// Only a complete four-piece set sets the invulnerable flag, and it is set
						// again on every call while the set is worn.
						if ((entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()
								&& (entityiterator instanceof Player || entityiterator instanceof ServerPlayer || entityiterator instanceof LivingEntity)) {
							{
								Entity _ent = entityiterator;
								_ent.setInvulnerable(true);
							}
						}
						// Full-set wearers, players and non-living entities skip the delayed
						// discard, so it only reaches non-player living entities without the full
						// set, the same ones killed above.
						if ((entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
								&& (entityiterator instanceof LivingEntity _wearer ? _wearer.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
										.getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()
								|| (entityiterator instanceof Player || entityiterator instanceof ServerPlayer || !(entityiterator instanceof LivingEntity))) {
							continue;
						}
						// The discard is queued with a delay of 20 through queueServerWork and
						// checks isClientSide again when it runs, as a follow-up to the removal
						// above.
						TransfinityImprovedMod.queueServerWork(20, () -> {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						});
					}
				}
			}
		}
		// The boss gets positive-infinite modifiers on max health, armor and armor toughness; one
		// id serves all three because each attribute holds its own modifiers, and each hasModifier
		// check stops re-adding on later calls.
		if (entity instanceof LivingEntity _entity) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:witherzillaisgod"), Double.POSITIVE_INFINITY,
					AttributeModifier.Operation.ADD_VALUE);
			if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id())) {
				_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
			}
		}
		if (entity instanceof LivingEntity _armorEnt) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:witherzillaisgod"), Double.POSITIVE_INFINITY,
					AttributeModifier.Operation.ADD_VALUE);
			if (!_armorEnt.getAttribute(Attributes.ARMOR).hasModifier(modifier.id())) {
				_armorEnt.getAttribute(Attributes.ARMOR).addPermanentModifier(modifier);
			}
		}
		if (entity instanceof LivingEntity _toughnessEnt) {
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:witherzillaisgod"), Double.POSITIVE_INFINITY,
					AttributeModifier.Operation.ADD_VALUE);
			if (!_toughnessEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(modifier.id())) {
				_toughnessEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).addPermanentModifier(modifier);
			}
		}
		// For a player boss the abilities flag is set and onUpdateAbilities sends the change to
		// the client.
		if (entity instanceof Player _player) {
			_player.getAbilities().invulnerable = true;
			_player.onUpdateAbilities();
		}
		// A missing tagName reads as 0, so the first call stores 1.
		entity.getPersistentData().putDouble("tagName", (entity.getPersistentData().getDoubleOr("tagName", 0) + 1));
		// At count 20 the time is set to 18000, thunder weather starts through a
		// permission-level-4 command source with output suppressed, and a visual-only lightning
		// bolt lands at a random whole offset from -50 to 50 on x and z from the boss.
		if (entity.getPersistentData().getDoubleOr("tagName", 0) == 20) {
			if (world instanceof ServerLevel dayLevel) {
				dayLevel.setDayTime((int) 18000);
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(), "weather thunder");
			}
			if (world instanceof ServerLevel boltLevel) {
				LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(boltLevel, EntitySpawnReason.TRIGGERED);
				entityToSpawn.snapTo(Vec3.atBottomCenterOf(BlockPos.containing((double) (entity.getX() + Mth.nextInt(RandomSource.create(), -50, 50)), entity.getY(),
						(double) (entity.getZ() + Mth.nextInt(RandomSource.create(), -50, 50)))));
				entityToSpawn.setVisualOnly(true);
				boltLevel.addFreshEntity(entityToSpawn);
			}
		} else if (entity.getPersistentData().getDoubleOr("tagName", 0) == 300) {
			// At count 300 the killtitan command runs against @e with the same silent level-4
			// source.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(), "killtitan @e");
			}
		} else if (entity.getPersistentData().getDoubleOr("tagName", 0) >= 300) {
			// Count 300 is caught by the branch above, so this reset first sees 301: the call
			// after 300 stores 301 and resets to 0, and the next stores 1, which makes each cycle
			// 301 calls long.
			entity.getPersistentData().putDouble("tagName", 0);
		}
		// Revival, the deathTime reset and the invulnerable flag run on every call, undoing a
		// removal and holding the death counter at 0 so it cannot advance toward removal.
		if (entity.isRemoved()) {
			entity.revive();
		}
		if (entity instanceof LivingEntity _eLiving) {
			_eLiving.deathTime = 0;
		}
		entity.setInvulnerable(true);
		{
			Vec3 _center = new Vec3(x, y, z);
			// Every other entity within 7.5 blocks each way from the centre has its velocity
			// replaced by the boss's look vector, a unit vector, so it moves one block per tick in
			// the direction the boss faces.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if (!(entity == entityiterator)) {
					entityiterator.setDeltaMovement(new Vec3((entity.getLookAngle().x), (entity.getLookAngle().y), (entity.getLookAngle().z)));
				}
			}
		}
		// One skull per call spawns up to 100 blocks off on x and z and 10 to 50 above y, each
		// coordinate from a newly created random source, then is shot straight down with speed 1
		// and inaccuracy 1.
		if (world instanceof ServerLevel projectileLevel) {
			Projectile _entityToSpawn = new WitherSkull(EntityType.WITHER_SKULL, projectileLevel);
			_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), -100, 100)), (y + Mth.nextDouble(RandomSource.create(), 10, 50)),
					(z + Mth.nextDouble(RandomSource.create(), -100, 100)));
			_entityToSpawn.shoot(0, -1, 0, 1, 1);
			projectileLevel.addFreshEntity(_entityToSpawn);
		}
	}
}
