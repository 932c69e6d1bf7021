// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: only what the mod calls, written from its callers.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * How a model is drawn (its shader and state) and with which texture. The stand-in keeps the name and
 * the texture.
 */
public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/**
	 * Drawn at full brightness whatever the light (glowing eyes and auras).
	 */
	public static RenderType eyes(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	/**
	 * The ordinary look of a living entity's body.
	 */
	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	/**
	 * Stand-in only: the render type's name.
	 */
	public String name() {
		return this.name;
	}

	/**
	 * Stand-in only: the texture drawn with.
	 */
	public ResourceLocation texture() {
		return this.texture;
	}

	@Override
	public String toString() {
		return this.name + " " + this.texture;
	}
}
