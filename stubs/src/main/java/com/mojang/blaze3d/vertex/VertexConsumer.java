// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer: only what the mod calls, written from its callers.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.EntityModel;

/**
 * The buffer a model is drawn into. The stand-in draws no vertices: a model drawn into it is recorded.
 */
public interface VertexConsumer {
	/**
	 * Stand-in only: records one model drawn into this buffer.
	 */
	void recordModel(EntityModel<?> model, PoseStack poseStack, int packedLight, int packedOverlay);
}
