// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack: only what the mod calls, written from its callers.
package com.mojang.blaze3d.vertex;

/**
 * Holds only the scale the renderers apply; there is no matrix, since nothing is drawn for real.
 */
public class PoseStack {
	private float scaleX = 1f;
	private float scaleY = 1f;
	private float scaleZ = 1f;

	public void scale(float x, float y, float z) {
		this.scaleX *= x;
		this.scaleY *= y;
		this.scaleZ *= z;
	}

	/**
	 * Stand-in only: the scale applied so far, as text ("20.0", or "x/y/z" when not uniform).
	 */
	public String describeScale() {
		if (this.scaleX == this.scaleY && this.scaleY == this.scaleZ)
			return String.valueOf(this.scaleX);
		return this.scaleX + "/" + this.scaleY + "/" + this.scaleZ;
	}
}
