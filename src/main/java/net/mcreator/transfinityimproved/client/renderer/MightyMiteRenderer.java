/*
 * Draws the MightyMite entity twentyfold with an animated model and a per-entity texture.
 * extractRenderState stores the entity in the renderer and its inner model. Texture lookup and
 * animation setup then read that stored entity. Five baked animations, each tied to one of the
 * entity's animation states, are layered onto a freshly reset pose on every frame.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelendermitetitan;
import net.mcreator.transfinityimproved.client.model.animations.endermitetitanAnimation;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MightyMiteRenderer extends MobRenderer<MightyMiteEntity, LivingEntityRenderState, Modelendermitetitan> {
	/**
	 * The most recently extracted entity is shared by every MightyMite this renderer draws. It is
	 * null before the first extraction.
	 */
	private MightyMiteEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/endermite_titan.png");

	public MightyMiteRenderer(EntityRendererProvider.Context context) {
		// Passing 0f as the shadow radius leaves the entity without a shadow.
		super(context, new AnimatedModel(context.bakeLayer(Modelendermitetitan.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MightyMiteEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A stored entity whose getTexture() result is not the default literal gets its own file.
		// For example, a name N maps to textures/entities/N.png in the transfinity_improved
		// namespace.
		if (entity != null && entity.getTexture() != "endermite_titan") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The model is enlarged 20 times along each axis.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelendermitetitan {
		private MightyMiteEntity entity = null;
		/**
		 * An animation whose bones do not match this model is baked as an empty one. The matching
		 * apply call then moves nothing.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(endermitetitanAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(endermitetitanAnimation.death);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(endermitetitanAnimation.walk);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(endermitetitanAnimation.spawn);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(endermitetitanAnimation.attack);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException ex) {
				// Animation doesn't fit this model; use an empty one instead
				AnimationDefinition empty = new AnimationDefinition(0.0f, false, Map.of());
				return empty.bake(this.root);
			}
		}

		public void setEntity(MightyMiteEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// All parts return to their rest pose before any animation is added.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			// Unlike the walk in the other renderers, this walk animation is started and stopped
			// through animationState2 instead of following walk position and speed.
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1f);
			// The superclass setupAnim runs after every keyframe animation has been applied.
			super.setupAnim(state);
		}
	}
}
