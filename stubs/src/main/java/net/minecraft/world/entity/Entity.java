// Stand-in for Minecraft's net.minecraft.world.entity.Entity: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity implements SyncedDataHolder {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double xo, yo, zo;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	public int tickCount;
	public int invulnerableTime;
	private boolean invulnerable;
	private boolean noGravity;
	private int ticksFrozen;
	private int remainingFireTicks;
	@Nullable
	private RemovalReason removalReason;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		this.defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public net.minecraft.core.RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	@Nullable
	public MinecraftServer getServer() {
		return level.getServer();
	}

	public void tick() {
		baseTick();
	}

	/**
	 * Fire burns down, and an entity far below the world falls out of it.
	 */
	public void baseTick() {
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0 && !type.fireImmune() && level instanceof ServerLevel serverLevel)
				hurtServer(serverLevel, level.damageSources().onFire(), 1);
			remainingFireTicks--;
		}
		if (y < level.getMinY() - 64)
			onBelowWorld();
	}

	protected void onBelowWorld() {
		discard();
	}

	/**
	 * Moves by the current velocity, which then slows down as in air.
	 */
	public void move() {
		// Unlike Minecraft's move, which takes a mover type and a vector and stops at blocks, this
		// passes through blocks and adds no gravity, whatever isNoGravity says.
		if (deltaMovement.equals(Vec3.ZERO))
			return;
		setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z);
		Vec3 slowed = deltaMovement.scale(0.91);
		deltaMovement = new Vec3(Math.abs(slowed.x) < 0.003 ? 0 : slowed.x, Math.abs(slowed.y) < 0.003 ? 0 : slowed.y, Math.abs(slowed.z) < 0.003 ? 0 : slowed.z);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void snapTo(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
		setOldPos();
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
		setOldPos();
	}

	public void setOldPos() {
		xo = x;
		yo = y;
		zo = z;
	}

	/**
	 * The relative flags and resetCamera are ignored, and the same object moves between levels;
	 * Minecraft offsets the listed axes and copies most non-player entities into a new entity when
	 * the level changes.
	 */
	public boolean teleportTo(ServerLevel level, double x, double y, double z, java.util.Set<Relative> relatives, float yRot, float xRot, boolean resetCamera) {
		if (level != this.level) {
			this.level.removeEntity(this);
			this.level = level;
			level.addEntity(this);
		}
		snapTo(x, y, z, yRot, xRot);
		return true;
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 getLookAngle() {
		float pitch = xRot * (float) (Math.PI / 180.0);
		float yaw = -yRot * (float) (Math.PI / 180.0);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? getEyePosition() : position();
		double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
		xRot = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI));
		yRot = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public double distanceToSqr(double x, double y, double z) {
		return distanceToSqr(new Vec3(x, y, z));
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public boolean onGround() {
		// Here the block just under the feet decides; in Minecraft the flag is set by the
		// collision of the last move.
		return level.getBlockState(BlockPos.containing(x, y - 0.01, z)).canOcclude();
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean isInvulnerableToBase(DamageSource source) {
		// Only removal and the flag count here; Minecraft also spares fire-immune types from fire
		// damage and lets damage from creative players through.
		return isRemoved() || invulnerable && !source.bypassesInvulnerability();
	}

	public boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Always false here; in Minecraft each entity class implements it.
		return false;
	}

	public void kill(ServerLevel level) {
		remove(RemovalReason.KILLED);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.createDefault());
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	@Nullable
	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null) {
			removalReason = reason;
			Main.print("- " + this + " removed (" + reason.name().toLowerCase() + ")");
		}
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void revive() {
		removalReason = null;
	}

	public Component getName() {
		return Component.translatable(type.getDescriptionId());
	}

	public Component getDisplayName() {
		return getName();
	}

	@Override
	public String toString() {
		return getName().getString() + " [" + uuid.toString().substring(0, 8) + "]";
	}

	/**
	 * Minecraft has more reasons, such as unloading and changing dimension.
	 */
	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
