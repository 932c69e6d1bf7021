// Stand-in for Minecraft's net.minecraft.world.level.Level: the entities in a world and a sparse map of its blocks (air by default).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final DamageSources damageSources;

	protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		this.dimension = dimension;
		this.registryAccess = registryAccess;
		this.damageSources = new DamageSources(registryAccess);
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public int getMinY() {
		// This is fixed at -64; Minecraft's Level reads its lowest height from the dimension type.
		return -64;
	}

	@Override
	@Nullable
	public MinecraftServer getServer() {
		// This is always null here; a Minecraft server level returns its server.
		return null;
	}

	/**
	 * Adds the entity unless a listener of EntityJoinLevelEvent cancels it.
	 */
	public boolean addFreshEntity(Entity entity) {
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled())
			return false;
		addEntity(entity);
		Main.print("+ " + entity + " at " + entity.position());
		return true;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Iterable<Entity> getAllEntities() {
		return entities.stream().filter(e -> !e.isRemoved()).toList();
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (state.getBlock() == Blocks.AIR)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Main.print("block " + pos + " set to " + state);
		return true;
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		if (getBlockState(pos).getBlock() == Blocks.AIR)
			return false;
		blocks.remove(pos);
		Main.print("block " + pos + " destroyed");
		return true;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		// Every position gives plains; Minecraft reads the biome stored at that position.
		return registryAccess.<Biome>lookupOrThrow(Registries.BIOME).getOrThrow(Biome.PLAINS);
	}

	/**
	 * Living entities within twice the radius take damage that falls off with distance.
	 */
	public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Main.print("explosion of power " + radius + " at " + new net.minecraft.world.phys.Vec3(x, y, z));
		double reach = radius * 2.0;
		// No blocks break and cover is ignored, as if each entity were fully exposed; Minecraft
		// scales the damage by exposure.
		for (LivingEntity entity : getEntitiesOfClass(LivingEntity.class, new AABB(x, y, z, x, y, z).inflate(reach), e -> true)) {
			double distance = Math.sqrt(entity.distanceToSqr(x, y, z)) / reach;
			if (distance <= 1.0) {
				double impact = 1.0 - distance;
				entity.hurt(damageSources.explosion(source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			}
		}
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Main.print("sound " + (sound == null ? "null" : sound.location()) + " at " + pos + " volume " + volume + " pitch " + pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// The sound is forwarded to playSound and printed; Minecraft's base Level plays no local
		// sound.
		playSound(null, BlockPos.containing(x, y, z), sound, source, volume, pitch);
	}

	public enum ExplosionInteraction {
		MOB
	}
}
