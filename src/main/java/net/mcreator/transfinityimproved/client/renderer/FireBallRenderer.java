/*
 * Draws the fire ball at fifteen times model size and adds a glowing pass. That pass uses a model
 * built fresh for each draw rather than the parent model. The base texture is chosen from the
 * entity last passed to extractRenderState.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.transfinityimproved.client.model.Modelsuperfireball;
import net.mcreator.transfinityimproved.entity.FireBallEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FireBallRenderer extends MobRenderer<FireBallEntity, LivingEntityRenderState, Modelsuperfireball> {
	/**
	 * Holds the last entity passed to extractRenderState and stays null until the first call; only
	 * getTextureLocation reads it.
	 */
	private FireBallEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/superfireballtexture.png");

	public FireBallRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means no shadow is drawn.
		super(context, new Modelsuperfireball(context.bakeLayer(Modelsuperfireball.LAYER_LOCATION)), 0f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsuperfireball>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/superfireballtexture.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float netHeadYaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// A new model is baked from the client's entity model set on each layer render and
				// posed only by the setupAnim call below, so its pose comes from the render state
				// alone.
				EntityModel<LivingEntityRenderState> model = new Modelsuperfireball(Minecraft.getInstance().getEntityModels().bakeLayer(Modelsuperfireball.LAYER_LOCATION));
				model.setupAnim(entityRenderState);
				// It is drawn in the eyes render type with the same texture as the default base
				// and no hurt overlay.
				model.renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FireBallEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// With a stored entity whose texture name differs from the default literal, the path is
		// built from that name, e.g. "abc" gives transfinity_improved:textures/entities/abc.png;
		// otherwise the fixed default is used.
		return this.entity != null && this.entity.getTexture() != "superfireballtexture"
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entityRenderState, PoseStack poseStack) {
		// Scales by 15 on every axis.
		poseStack.scale(15f, 15f, 15f);
	}
}
