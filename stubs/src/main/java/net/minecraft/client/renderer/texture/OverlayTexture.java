// Stand-in for Minecraft's net.minecraft.client.renderer.texture.OverlayTexture: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.texture;

/**
 * The overlay a model is tinted with: none, or the red flash of a hurt or dying entity.
 */
public class OverlayTexture {
	/**
	 * Minecraft's value is nonzero.
	 */
	public static final int NO_OVERLAY = 0;
	/**
	 * Stand-in only: the red hurt/death tint.
	 */
	public static final int RED_OVERLAY = 1;
}
