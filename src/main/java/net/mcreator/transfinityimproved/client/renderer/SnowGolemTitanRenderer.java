/*
 * Draws the snow golem titan at twenty times model size with no shadow, animating its model from
 * the entity currently being drawn. Each frame, extractRenderState records the entity on the
 * renderer and hands it to AnimatedModel. setupAnim then reads that entity's animation states, so
 * extraction has to run first. getTextureLocation also reads the recorded entity, which is always
 * the one this renderer instance extracted most recently.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelsnowtitan;
import net.mcreator.transfinityimproved.client.model.animations.snowtitanAnimation;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SnowGolemTitanRenderer
		extends
			MobRenderer<SnowGolemTitanEntity, LivingEntityRenderState, Modelsnowtitan> {
	private SnowGolemTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/snow_golem_titan.png");
	public SnowGolemTitanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelsnowtitan.LAYER_LOCATION)), 0f);
	}
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	@Override
	public void extractRenderState(SnowGolemTitanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Once an entity has been recorded, the path is built from its texture name. A name such
		// as frost would give transfinity_improved:textures/entities/frost.png. Before any entity
		// is recorded, the fixed default texture is returned.
		if (this.entity != null && this.entity.getTexture() != "snow_golem_titan")
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scaling by 20 on every axis makes each model unit twenty times longer, so a part one
		// block tall is drawn twenty blocks tall.
		poseStack.scale(20f, 20f, 20f);
	}
	private static final class AnimatedModel extends Modelsnowtitan {
		private SnowGolemTitanEntity entity = null;
		/**
		 * These initializers run after the superclass constructor has returned, so this.root is
		 * already set when safeBake bakes against it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(snowtitanAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(snowtitanAnimation.spawn);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(snowtitanAnimation.walk);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(snowtitanAnimation.death);
		public AnimatedModel(ModelPart root) {
			super(root);
		}
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// If baking against this root throws IllegalArgumentException, an empty,
				// zero-length, non-looping definition is baked instead. That slot then moves
				// nothing, and constructing the renderer does not fail.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}
		public void setEntity(SnowGolemTitanEntity entity) {
			this.entity = entity;
		}
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe animations adjust parts relative to their current pose, so every part is
			// reset first. Without the reset, offsets would pile up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// The walk cycle follows walk position and speed rather than a timer, with both
			// multipliers at 1. It plays only when the procedure returns true for this entity.
			if (net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure.execute(entity))
				this.keyframeAnimation2.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
