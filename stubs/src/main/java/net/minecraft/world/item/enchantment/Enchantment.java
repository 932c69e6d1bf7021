// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: only what the mod calls, written from its callers.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public record Enchantment(ResourceLocation id) {
}
