// Stand-in for Minecraft's net.minecraft.client.model.geom.PartPose: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
	public static final PartPose ZERO = offsetAndRotation(0f, 0f, 0f, 0f, 0f, 0f);

	public static PartPose offset(float x, float y, float z) {
		return offsetAndRotation(x, y, z, 0f, 0f, 0f);
	}

	public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose(x, y, z, xRot, yRot, zRot);
	}
}
