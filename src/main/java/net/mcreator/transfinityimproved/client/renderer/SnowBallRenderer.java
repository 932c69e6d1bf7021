/*
 * Draws the SnowBall entity at double size with a static model, a per-entity texture and one
 * full-bright layer. extractRenderState only stores the entity so that getTextureLocation can
 * choose a texture name from it. No animation is applied.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.transfinityimproved.client.model.Modelsuperenderpearl;
import net.mcreator.transfinityimproved.entity.SnowBallEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SnowBallRenderer extends MobRenderer<SnowBallEntity, LivingEntityRenderState, Modelsuperenderpearl> {
	/**
	 * This holds the entity from the latest extractRenderState call and is null before the first
	 * one. getTextureLocation is its only reader.
	 */
	private SnowBallEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/snowball.png");

	public SnowBallRenderer(EntityRendererProvider.Context context) {
		// The model is the plain Modelsuperenderpearl rather than an animated subclass, so nothing
		// poses it here. The 0f shadow radius disables the shadow.
		super(context, new Modelsuperenderpearl(context.bakeLayer(Modelsuperenderpearl.LAYER_LOCATION)), 0f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsuperenderpearl>(this) {
			// The layer reuses the base snowball texture. Through the eyes render type, it draws
			// that same image again at full brightness over the lit base pass.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/snowball.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float netHeadYaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// NO_OVERLAY keeps hurt and flash tints off this glowing copy.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SnowBallEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// There is no model to update, so only the renderer field is set.
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A stored entity whose getTexture() is not the default literal loads
		// textures/entities/<name>.png instead of snowball.png.
		if (entity != null && entity.getTexture() != "snowball") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The model is doubled in size along every axis.
		poseStack.scale(2f, 2f, 2f);
	}
}
