// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageTypes: the damage types the mod and the stand-in deal.
package net.minecraft.world.damagesource;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	/**
	 * A list that only this stub keeps; Minecraft's DamageTypes has no such list and declares many
	 * more keys.
	 */
	public static final List<ResourceKey<DamageType>> ALL = new ArrayList<>();
	public static final ResourceKey<DamageType> GENERIC = create("generic");
	public static final ResourceKey<DamageType> GENERIC_KILL = create("generic_kill");
	public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = create("out_of_world");
	public static final ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");
	public static final ResourceKey<DamageType> EXPLOSION = create("explosion");
	public static final ResourceKey<DamageType> ON_FIRE = create("on_fire");

	private static ResourceKey<DamageType> create(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		ALL.add(key);
		return key;
	}
}
