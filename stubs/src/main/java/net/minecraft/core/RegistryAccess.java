// Stand-in for Minecraft's net.minecraft.core.RegistryAccess: the built-in registries plus the data-driven ones the mod looks up.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> data = new HashMap<>();

	/**
	 * Only these enchantments, damage types and plains exist here; Minecraft fills them from
	 * loaded data packs.
	 */
	public RegistryAccess() {
		Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
		for (ResourceKey<Enchantment> key : Enchantments.ALL)
			enchantments.registerForHolder(key.location(), new Enchantment(key.location()));
		Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
		for (ResourceKey<DamageType> key : DamageTypes.ALL)
			damageTypes.registerForHolder(key.location(), new DamageType(key.location().getPath()));
		Registry<Biome> biomes = new Registry<>(Registries.BIOME);
		biomes.registerForHolder(Biome.PLAINS.location(), new Biome());
		data.put(Registries.ENCHANTMENT, enchantments);
		data.put(Registries.DAMAGE_TYPE, damageTypes);
		data.put(Registries.BIOME, biomes);
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<?> registry = data.containsKey(key) ? data.get(key) : BuiltInRegistries.REGISTRIES.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<T>) registry;
	}
}
