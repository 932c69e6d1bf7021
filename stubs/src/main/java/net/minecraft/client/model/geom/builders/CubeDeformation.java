// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom.builders;

/**
 * How much a box grows on every side.
 */
public class CubeDeformation {
	private final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
