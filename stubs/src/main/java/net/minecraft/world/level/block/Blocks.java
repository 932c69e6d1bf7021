// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block AIR = register("air", false);
	public static final Block BEDROCK = register("bedrock", true);
	public static final Block END_PORTAL = register("end_portal", false);
	public static final Block END_GATEWAY = register("end_gateway", false);
	public static final Block SOUL_FIRE = register("soul_fire", false);

	private static Block register(String name, boolean canOcclude) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(canOcclude));
	}
}
