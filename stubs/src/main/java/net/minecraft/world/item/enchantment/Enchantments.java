// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments: the enchantment keys the mod names.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	/**
	 * Each key is collected as it is created; Minecraft's Enchantments keeps no such list.
	 */
	public static final List<ResourceKey<Enchantment>> ALL = new ArrayList<>();
	public static final ResourceKey<Enchantment> PROTECTION = key("protection");
	public static final ResourceKey<Enchantment> THORNS = key("thorns");
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
	public static final ResourceKey<Enchantment> BINDING_CURSE = key("binding_curse");

	private static ResourceKey<Enchantment> key(String name) {
		ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
		ALL.add(key);
		return key;
	}
}
