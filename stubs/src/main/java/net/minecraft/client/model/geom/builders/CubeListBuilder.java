// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom.builders;

/**
 * The boxes of one part. The stand-in draws no geometry, so it only counts them.
 */
public class CubeListBuilder {
	private int boxes;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	/**
	 * Ignored here; Minecraft textures later boxes from it.
	 */
	public CubeListBuilder texOffs(int u, int v) {
		return this;
	}

	public CubeListBuilder mirror() {
		return this.mirror(true);
	}

	public CubeListBuilder mirror(boolean mirror) {
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		this.boxes++;
		return this;
	}

	/**
	 * Stand-in only: the number of boxes added.
	 */
	public int countBoxes() {
		return this.boxes;
	}
}
