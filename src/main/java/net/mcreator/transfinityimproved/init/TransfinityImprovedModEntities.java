/*
 * Declares every custom entity type of the mod in one deferred entity-type register and connects
 * two setup events to them. Each static field calls register, which queues a supplier that builds
 * the type only when the register is populated, and keeps the returned holder for later lookups.
 * The spawn-placement handler forwards its event to each entity class's static init. The attribute
 * handler pairs each holder's resolved type with the attribute set its class builds. The renderer
 * registrar reads these same holders, so a new entity needs a field here, a line in both handlers
 * and a renderer entry.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.EnergyBallEntity;
import net.mcreator.transfinityimproved.entity.FireBallEntity;
import net.mcreator.transfinityimproved.entity.GhastTitanEntity;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowBallEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TransfinityImprovedModEntities {
	/**
	 * Holds every entity type queued below under the transfinity_improved namespace. Nothing is
	 * created until this register is attached to an event bus and the entity-type registry is
	 * filled, so no holder's get() may be called before then.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "transfinity_improved");
	/**
	 * Settings shared by most entries: velocity updates are sent to clients, position updates go
	 * out every 3 ticks, the entity is immune to fire damage, and sized gives hitbox width then
	 * height in blocks, here 0.6 by 1.8. Tracking range is in chunks. This entry and five others
	 * use 64, and the rest use 200, so the latter stay visible to clients much farther away.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WitherZillaEntity>> WITHER_ZILLA = register("wither_zilla",
			EntityType.Builder.<WitherZillaEntity>of(WitherZillaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune().sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowGolemTitanEntity>> SNOW_GOLEM_TITAN = register("snow_golem_titan",
			EntityType.Builder.<SnowGolemTitanEntity>of(SnowGolemTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));
	/**
	 * ULTIMA_IRON_GOLEM, OPTIMA_WARDEN, ENDER_COLOSSUS and NETHER_COLOSSUS are the tallest
	 * hitboxes here, at 3 blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<UltimaIronGolemEntity>> ULTIMA_IRON_GOLEM = register("ultima_iron_golem",
			EntityType.Builder.<UltimaIronGolemEntity>of(UltimaIronGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 3f));
	public static final DeferredHolder<EntityType<?>, EntityType<OptimaWarrdenEntity>> OPTIMA_WARDEN = register("optima_warden",
			EntityType.Builder.<OptimaWarrdenEntity>of(OptimaWarrdenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 3f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlazeTitanEntity>> BLAZE_TITAN = register("blaze_titan",
			EntityType.Builder.<BlazeTitanEntity>of(BlazeTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<EnderColossusEntity>> ENDER_COLOSSUS = register("ender_colossus",
			EntityType.Builder.<EnderColossusEntity>of(EnderColossusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 3f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieTitanEntity>> ZOMBIE_TITAN = register("zombie_titan",
			EntityType.Builder.<ZombieTitanEntity>of(ZombieTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<TitanFrostEntity>> TITAN_FROST = register("titan_frost",
			EntityType.Builder.<TitanFrostEntity>of(TitanFrostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheVoidEntity>> THE_VOID = register("the_void",
			EntityType.Builder.<TheVoidEntity>of(TheVoidEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));
	/**
	 * ENERGY_BALL and SNOW_BALL are the only 1 by 1 hitboxes. All three ball types keep the
	 * MONSTER category and the 64-chunk range, and like the others they get an attribute set
	 * below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EnergyBallEntity>> ENERGY_BALL = register("energy_ball",
			EntityType.Builder.<EnergyBallEntity>of(EnergyBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune()
					.sized(1f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<FireBallEntity>> FIRE_BALL = register("fire_ball",
			EntityType.Builder.<FireBallEntity>of(FireBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowBallEntity>> SNOW_BALL = register("snow_ball",
			EntityType.Builder.<SnowBallEntity>of(SnowBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune()
					.sized(1f, 1f));
	/**
	 * At 0.5 wide, MECH is narrower than every entry except MIGHTY_MITE.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MECHEntity>> MECH = register("mech",
			EntityType.Builder.<MECHEntity>of(MECHEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.5f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<TheOldOneEntity>> THE_OLD_ONE = register("the_old_one",
			EntityType.Builder.<TheOldOneEntity>of(TheOldOneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<NetherColossusEntity>> NETHER_COLOSSUS = register("nether_colossus",
			EntityType.Builder.<NetherColossusEntity>of(NetherColossusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 3f));
	/**
	 * IMP is the only entry in the CREATURE category rather than MONSTER. It is also the only type
	 * with a riding offset, -0.6, which moves the point where it attaches when it rides another
	 * entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ImpEntity>> IMP = register("imp",
			EntityType.Builder.<ImpEntity>of(ImpEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).fireImmune()
					.ridingOffset(-0.6f).sized(0.6f, 1.8f));
	/**
	 * GHAST_TITAN has the widest hitbox, 2 by 2, while MIGHTY_MITE below has the smallest, 0.4
	 * wide and 0.3 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhastTitanEntity>> GHAST_TITAN = register("ghast_titan",
			EntityType.Builder.<GhastTitanEntity>of(GhastTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(2f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<MightyMiteEntity>> MIGHTY_MITE = register("mighty_mite",
			EntityType.Builder.<MightyMiteEntity>of(MightyMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.4f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<ZombiePigmanTitanEntity>> ZOMBIE_PIGMAN_TITAN = register("zombie_pigman_titan",
			EntityType.Builder.<ZombiePigmanTitanEntity>of(ZombiePigmanTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3)
					.fireImmune().sized(0.6f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<HuskTitanEntity>> HUSK_TITAN = register("husk_titan",
			EntityType.Builder.<HuskTitanEntity>of(HuskTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<CreakingTitanEntity>> CREAKING_TITAN = register("creaking_titan",
			EntityType.Builder.<CreakingTitanEntity>of(CreakingTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).fireImmune()
					.sized(0.6f, 2f));

	/**
	 * Queues one entity type under registryname and returns its holder, typed to the concrete
	 * entity so that get() gives callers EntityType<T>. Names must be unique within the register,
	 * and registering the same name twice is rejected.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda delays build until the registry asks for the value. The ResourceKey is made
		// from the same namespace and name as the register entry, so "mech" gives
		// transfinity_improved:mech for both, and the type's key matches the place it is stored.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE,
				ResourceLocation.fromNamespaceAndPath("transfinity_improved", registryname))));
	}

	/**
	 * Hands the spawn-placement event to each entity class's static init in turn, and each class
	 * decides what it registers. A type added above gets no placement rule from here unless its
	 * call is added too.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		WitherZillaEntity.init(event);
		SnowGolemTitanEntity.init(event);
		UltimaIronGolemEntity.init(event);
		OptimaWarrdenEntity.init(event);
		BlazeTitanEntity.init(event);
		EnderColossusEntity.init(event);
		ZombieTitanEntity.init(event);
		TitanFrostEntity.init(event);
		TheVoidEntity.init(event);
		EnergyBallEntity.init(event);
		FireBallEntity.init(event);
		SnowBallEntity.init(event);
		MECHEntity.init(event);
		TheOldOneEntity.init(event);
		NetherColossusEntity.init(event);
		ImpEntity.init(event);
		GhastTitanEntity.init(event);
		MightyMiteEntity.init(event);
		ZombiePigmanTitanEntity.init(event);
		HuskTitanEntity.init(event);
		CreakingTitanEntity.init(event);
	}

	/**
	 * Attaches an attribute set to each of the 21 types: createAttributes returns a builder, and
	 * build() turns it into the finished set. Calling get() is valid here because this event fires
	 * after the entity types are registered.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(WITHER_ZILLA.get(), WitherZillaEntity.createAttributes().build());
		event.put(SNOW_GOLEM_TITAN.get(), SnowGolemTitanEntity.createAttributes().build());
		event.put(ULTIMA_IRON_GOLEM.get(), UltimaIronGolemEntity.createAttributes().build());
		event.put(OPTIMA_WARDEN.get(), OptimaWarrdenEntity.createAttributes().build());
		event.put(BLAZE_TITAN.get(), BlazeTitanEntity.createAttributes().build());
		event.put(ENDER_COLOSSUS.get(), EnderColossusEntity.createAttributes().build());
		event.put(ZOMBIE_TITAN.get(), ZombieTitanEntity.createAttributes().build());
		event.put(TITAN_FROST.get(), TitanFrostEntity.createAttributes().build());
		event.put(THE_VOID.get(), TheVoidEntity.createAttributes().build());
		event.put(ENERGY_BALL.get(), EnergyBallEntity.createAttributes().build());
		event.put(FIRE_BALL.get(), FireBallEntity.createAttributes().build());
		event.put(SNOW_BALL.get(), SnowBallEntity.createAttributes().build());
		event.put(MECH.get(), MECHEntity.createAttributes().build());
		event.put(THE_OLD_ONE.get(), TheOldOneEntity.createAttributes().build());
		event.put(NETHER_COLOSSUS.get(), NetherColossusEntity.createAttributes().build());
		event.put(IMP.get(), ImpEntity.createAttributes().build());
		event.put(GHAST_TITAN.get(), GhastTitanEntity.createAttributes().build());
		event.put(MIGHTY_MITE.get(), MightyMiteEntity.createAttributes().build());
		event.put(ZOMBIE_PIGMAN_TITAN.get(), ZombiePigmanTitanEntity.createAttributes().build());
		event.put(HUSK_TITAN.get(), HuskTitanEntity.createAttributes().build());
		event.put(CREAKING_TITAN.get(), CreakingTitanEntity.createAttributes().build());
	}
}
