// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: a damage type and who caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		// The direct entity is dropped, unlike Minecraft, which keeps it for getDirectEntity.
		this.type = type;
		this.causingEntity = causingEntity;
	}

	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type.is(key);
	}

	/**
	 * The damage_type tag minecraft:bypasses_invulnerability.
	 */
	public boolean bypassesInvulnerability() {
		return is(DamageTypes.FELL_OUT_OF_WORLD) || is(DamageTypes.GENERIC_KILL);
	}

	@Override
	public String toString() {
		return type.getRegisteredName() + (causingEntity != null ? " by " + causingEntity.getName().getString() : "");
	}
}
