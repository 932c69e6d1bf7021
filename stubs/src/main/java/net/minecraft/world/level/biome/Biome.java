// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: the stand-in's one level is all plains.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft keeps the plains key in Biomes; its Biome class has no such field.
 */
public class Biome {
	public static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
}
