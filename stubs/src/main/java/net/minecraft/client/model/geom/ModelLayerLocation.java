// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayerLocation: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * The key a layer definition is registered and baked under: a model id and a layer name.
 */
public record ModelLayerLocation(ResourceLocation model, String layer) {
	@Override
	public String toString() {
		return this.model + "#" + this.layer;
	}
}
