/*
 * Draws the energy ball at twice model size and adds a glowing pass drawn with the same texture as
 * the default base. It has no keyframe animations. The base texture is chosen from the entity last
 * passed to extractRenderState, not from the render state.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.transfinityimproved.client.model.Modelsuperenderpearl;
import net.mcreator.transfinityimproved.entity.EnergyBallEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class EnergyBallRenderer extends MobRenderer<EnergyBallEntity, LivingEntityRenderState, Modelsuperenderpearl> {
	/**
	 * Holds the last entity passed to extractRenderState and stays null until the first call;
	 * getTextureLocation reads it.
	 */
	private EnergyBallEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/detailenderpearl.png");

	public EnergyBallRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means no shadow is drawn.
		super(context, new Modelsuperenderpearl(context.bakeLayer(Modelsuperenderpearl.LAYER_LOCATION)), 0f);
		// The layer redraws the parent model in the eyes render type with the default texture and
		// no hurt overlay, which gives a glowing pass over the normal one.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsuperenderpearl>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/detailenderpearl.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float netHeadYaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EnergyBallEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// With a stored entity whose texture name differs from the default literal, the path is
		// built from that name, e.g. "abc" gives transfinity_improved:textures/entities/abc.png;
		// otherwise the fixed default is used.
		return this.entity != null && this.entity.getTexture() != "detailenderpearl"
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entityRenderState, PoseStack poseStack) {
		// Scales by 2 on every axis.
		poseStack.scale(2f, 2f, 2f);
	}
}
