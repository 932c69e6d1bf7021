/*
 * Draws the Ghast Titan at forty-five times model size with two keyframe animations and no extra
 * layers. extractRenderState stores the entity on the renderer for texture choice and on the
 * animated model. The model's setupAnim reads that entity's animation states, so extraction must
 * come before posing. Each frame the model resets every part, applies idle and then death, and
 * calls the base setupAnim last.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelghasttitan;
import net.mcreator.transfinityimproved.client.model.animations.ghasttitanAnimation;
import net.mcreator.transfinityimproved.entity.GhastTitanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class GhastTitanRenderer extends MobRenderer<GhastTitanEntity, LivingEntityRenderState, Modelghasttitan> {
	/**
	 * Holds the last extracted entity and stays null until the first extractRenderState call.
	 */
	private GhastTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/ghast_titan.png");

	public GhastTitanRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means no shadow is drawn.
		super(context, new AnimatedModel(context.bakeLayer(Modelghasttitan.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhastTitanEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		// The model gets the entity because its setupAnim reads animationState0 and
		// animationState1 from it.
		if (this.model instanceof AnimatedModel) {
			((AnimatedModel) this.model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// With a stored entity whose texture name differs from the default literal, the path is
		// built from that name, e.g. "abc" gives transfinity_improved:textures/entities/abc.png;
		// otherwise the fixed default is used.
		return this.entity != null && this.entity.getTexture() != "ghast_titan"
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entityRenderState, PoseStack poseStack) {
		// Scales by 45 on every axis.
		poseStack.scale(45f, 45f, 45f);
	}

	private static final class AnimatedModel extends Modelghasttitan {
		private GhastTitanEntity entity = null;
		/**
		 * Field initializers run after the super constructor, so root is set before these two
		 * animations are baked.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(ghasttitanAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(ghasttitanAnimation.death);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				// If baking fails, an empty animation is returned and applying it leaves that part
				// of the pose unchanged.
				return animation.bake(this.root);
			} catch (IllegalArgumentException e) {
				// Fall back to an empty animation when this one cannot be baked against the model.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GhastTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Resetting every part first keeps the previous frame's poses from carrying over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation is timed by ageInTicks at speed 1 and poses the model only while its
			// paired state is running.
			this.keyframeAnimation0.apply(this.entity.animationState0, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, entityRenderState.ageInTicks, 1f);
			// The base setupAnim runs after the keyframes, so anything it sets is applied over
			// them.
			super.setupAnim(entityRenderState);
		}
	}
}
