// Stand-in for Minecraft's net.minecraft.client.model.EntityModel (with its superclass Model folded in): only what the mod calls, written from its callers.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * A model over a baked part tree, posed from a render state each frame.
 */
public abstract class EntityModel<S extends EntityRenderState> {
	protected final ModelPart root;

	protected EntityModel(ModelPart root) {
		this.root = root;
	}

	public final ModelPart root() {
		return this.root;
	}

	/**
	 * Unlike the game's, this leaves part poses unreset.
	 */
	public void setupAnim(S state) {
	}

	/**
	 * Draws the posed model into the buffer; the stand-in records the draw.
	 */
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		buffer.recordModel(this, poseStack, packedLight, packedOverlay);
	}
}
