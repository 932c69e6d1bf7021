/*
 * Draws the Ender Colossus at twenty times model size, with a glowing overlay layer and ten
 * keyframe animations. extractRenderState stores the entity on the renderer and on its animated
 * model. getTextureLocation and setupAnim then read that stored entity rather than the render
 * state, so they depend on extraction having run first. Each frame the model resets every part,
 * poses it from the entity's animation states, and plays the fly animation from walk data when a
 * procedure allows it. The base setupAnim runs last.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelendercolossus;
import net.mcreator.transfinityimproved.client.model.animations.endercolossusAnimation;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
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

public class EnderColossusRenderer extends MobRenderer<EnderColossusEntity, LivingEntityRenderState, Modelendercolossus> {
	/**
	 * Holds the entity from the latest extractRenderState call; one renderer serves every entity
	 * of this type, so this is the last one extracted and stays null until the first extraction.
	 */
	private EnderColossusEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/ender_colossus_new.png");

	public EnderColossusRenderer(EntityRendererProvider.Context context) {
		// The model is the animated subclass below, and a shadow radius of 0f means no shadow is
		// drawn.
		super(context, new AnimatedModel(context.bakeLayer(Modelendercolossus.LAYER_LOCATION)), 0f);
		// The glowing layer redraws the already posed parent model with a second texture in the
		// eyes render type, with no hurt overlay, on top of the base texture.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelendercolossus>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/ender_colossus_new_e.png");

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
	public void extractRenderState(EnderColossusEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		// The model needs the entity because setupAnim reads its animation states; the instanceof
		// check skips this for a model of any other class.
		if (this.model instanceof AnimatedModel) {
			((AnimatedModel) this.model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// With a stored entity whose texture name differs from the default literal, the path is
		// built from that name, e.g. "abc" gives transfinity_improved:textures/entities/abc.png;
		// with no stored entity the fixed default texture is returned.
		return this.entity != null && this.entity.getTexture() != "ender_colossus_new"
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entityRenderState, PoseStack poseStack) {
		// Scales by 20 on every axis, so one model unit is drawn twenty units large.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelendercolossus {
		private EnderColossusEntity entity = null;
		/**
		 * Each keyframeAnimationN is paired in setupAnim with the entity's animationStateN; field
		 * initializers run after the super constructor, so root is already set when safeBake runs.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(endercolossusAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(endercolossusAnimation.spawn);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(endercolossusAnimation.fly);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(endercolossusAnimation.attack);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(endercolossusAnimation.death);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(endercolossusAnimation.attackball);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(endercolossusAnimation.laser);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(endercolossusAnimation.attackbite);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(endercolossusAnimation.attack2);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(endercolossusAnimation.kick);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			// Baking binds the definition to this model's parts; the catch keeps one animation
			// that fails to bake from stopping the whole model from being built.
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException e) {
				// Fall back to an empty animation when this one cannot be baked against the model.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(EnderColossusEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Resetting every part first keeps the previous frame's poses from carrying into this
			// frame's animations.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply is timed by ageInTicks at speed 1 and poses the model only while the
			// paired animation state is running.
			this.keyframeAnimation0.apply(this.entity.animationState0, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, entityRenderState.ageInTicks, 1f);
			// The fly animation is driven by walk position and speed, not by an animation state,
			// so the entity has no animationState2.
			if (WalkORFlyPlaybackProcedure.execute(entity)) {
				// The fly animation plays only when the procedure returns true for the stored
				// entity.
				this.keyframeAnimation2.applyWalk(entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed, 1f, 1f);
			}
			this.keyframeAnimation3.apply(this.entity.animationState3, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation8.apply(this.entity.animationState8, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, entityRenderState.ageInTicks, 1f);
			// The base model's setupAnim runs after the keyframes, so anything it sets is applied
			// over their poses.
			super.setupAnim(entityRenderState);
		}
	}
}
