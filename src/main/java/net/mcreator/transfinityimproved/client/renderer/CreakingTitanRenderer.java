/*
 * Renders the creaking titan entity with its own model, scaled up twentyfold, with a second pass
 * that draws a glow texture over the same pose. extractRenderState runs first: it stores the
 * entity in a renderer field and in the nested model, because LivingEntityRenderState carries
 * nothing entity-specific. The texture lookup and AnimatedModel.setupAnim then read that stored
 * entity, which is whichever one was extracted last. The model's setupAnim resets the pose and
 * then layers the walk cycle and six state-driven animations in a fixed order.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelcreakingtitan;
import net.mcreator.transfinityimproved.client.model.animations.creakingtitanAnimation;
import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CreakingTitanRenderer extends MobRenderer<CreakingTitanEntity, LivingEntityRenderState, Modelcreakingtitan> {
	private CreakingTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation
			.parse("transfinity_improved:textures/entities/creakingtitan.png");

	public CreakingTitanRenderer(EntityRendererProvider.Context context) {
		super(context, new CreakingTitanRenderer.AnimatedModel(context.bakeLayer(Modelcreakingtitan.LAYER_LOCATION)), 0f);
		// The layer holds this renderer and draws through getParentModel(), the same model
		// instance, after the body is posed. The overlay therefore follows every animated part
		// without posing anything itself.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcreakingtitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("transfinity_improved:textures/entities/creaking_e.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw,
					float headPitch) {
				// The eyes render type is the one the game uses for glowing eyes, so
				// creaking_e.png is drawn full-bright over the body.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// NO_OVERLAY skips the hurt and white-flash tint for this pass.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	// Stash the entity for texture selection and feed it to the animated model.
	@Override
	public void extractRenderState(CreakingTitanEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		if (this.model instanceof CreakingTitanRenderer.AnimatedModel am)
			am.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Same path rule as the default: a texture name "abc" gives
		// transfinity_improved:textures/entities/abc.png. Otherwise the fixed creakingtitan.png
		// above is used.
		return (this.entity != null && this.entity.getTexture() != "creakingtitan")
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales every model unit by 20 before drawing; the shadow radius passed to super stays 0.
		poseStack.scale(20f, 20f, 20f);
	}

	// setupAnim resets the pose, then applies walk + all six AnimationState animations.
	private static final class AnimatedModel extends Modelcreakingtitan {
		/**
		 * Slot 0 is walk-driven; slots 1 to 6 pair by number with the entity's animationState1 to
		 * animationState6. The bake order in the constructor keeps that pairing.
		 */
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;
		private CreakingTitanEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(creakingtitanAnimation.walk);
			this.keyframeAnimation1 = safeBake(creakingtitanAnimation.spawn);
			this.keyframeAnimation2 = safeBake(creakingtitanAnimation.stompattack);
			this.keyframeAnimation3 = safeBake(creakingtitanAnimation.death);
			this.keyframeAnimation4 = safeBake(creakingtitanAnimation.kickattack);
			this.keyframeAnimation5 = safeBake(creakingtitanAnimation.smashattack);
			this.keyframeAnimation6 = safeBake(creakingtitanAnimation.heatvision);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Binds channels to this model's parts by name when baked against this.root. The
				// catch swaps in a channel-less, zero-length animation, so construction still
				// succeeds when a definition and the mesh disagree.
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(CreakingTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Returns every part to its rest pose first, because keyframes add onto the current
			// pose and would otherwise build up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The walk cycle is applied only when the procedure returns true, using walk position
			// and speed at factor 1.
			if (WalkORFlyPlaybackProcedure.execute(this.entity))
				this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			// Each state animation advances by ageInTicks, all at factor 1. They are applied in
			// slot order, so where two touch the same part their contributions add up.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// Called after all keyframes, so any pose the base model sets goes on top of them.
			super.setupAnim(state);
		}
	}
}
