/*
 * Draws the MECH entity at twice its modelled size with a keyframe-animated model and a texture
 * chosen per entity. On each frame, extractRenderState fills the render state and records the
 * entity both here and in the inner AnimatedModel. getTextureLocation and setupAnim then read that
 * recorded entity instead of the state, so extraction must run before them. The model layers seven
 * baked animations and plays the walk cycle only when MechWalkPlaybackProcedure allows it.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.ModelControllableMech;
import net.mcreator.transfinityimproved.client.model.animations.ControllableMechAnimation;
import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.mcreator.transfinityimproved.procedures.MechWalkPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MECHRenderer extends MobRenderer<MECHEntity, LivingEntityRenderState, ModelControllableMech> {
	/**
	 * This holds the last entity handed to extractRenderState. One renderer serves every MECH, so
	 * each extraction overwrites it, and it stays null until the first extraction.
	 */
	private MECHEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/mechtexture.png");

	public MECHRenderer(EntityRendererProvider.Context context) {
		// The final 0f is the shadow radius, so no shadow is drawn. Wrapping the baked layer in
		// AnimatedModel lets extractRenderState pass the entity on to the model.
		super(context, new AnimatedModel(context.bakeLayer(ModelControllableMech.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MECHEntity entity, LivingEntityRenderState state, float partialTicks) {
		// The base call fills ageInTicks and the walk position and speed that setupAnim reads
		// later.
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The fixed texture is returned when no entity has been recorded or when getTexture()
		// yields the default literal. Any other name N resolves to
		// transfinity_improved:textures/entities/N.png.
		if (entity != null && entity.getTexture() != "mechtexture") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The model is scaled by 2 on every axis.
		poseStack.scale(2f, 2f, 2f);
	}

	private static final class AnimatedModel extends ModelControllableMech {
		private MECHEntity entity = null;
		/**
		 * Field initializers run only after super(root) returns, so root is already set when
		 * safeBake reads it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(ControllableMechAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(ControllableMechAnimation.walk);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(ControllableMechAnimation.bigjump);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(ControllableMechAnimation.minigun_constant);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(ControllableMechAnimation.spawn);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(ControllableMechAnimation.death);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(ControllableMechAnimation.electricityfield);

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

		public void setEntity(MECHEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops the previous frame's offsets from piling up under
			// this frame's animations.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			// The walk cycle follows the walk position and speed rather than an AnimationState,
			// and it is skipped whenever the procedure returns false.
			if (MechWalkPlaybackProcedure.execute(entity)) {
				this.keyframeAnimation1.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1f);
			// The superclass pass runs last, so any pose changes it makes sit on top of the
			// keyframes.
			super.setupAnim(state);
		}
	}
}
