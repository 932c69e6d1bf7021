// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: only what the mod calls, written from its callers.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out one buffer per render type.
 */
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	/**
	 * The frame's buffers. The stand-in records each model drawn, with its render type, in order.
	 */
	class BufferSource implements MultiBufferSource {
		public final List<Draw> draws = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			return (model, poseStack, packedLight, packedOverlay) -> this.draws.add(new Draw(renderType, model, packedOverlay));
		}
	}

	/**
	 * Stand-in only: one model drawn with one render type (and texture), with its overlay coordinates.
	 */
	record Draw(RenderType renderType, EntityModel<?> model, int packedOverlay) {
	}
}
