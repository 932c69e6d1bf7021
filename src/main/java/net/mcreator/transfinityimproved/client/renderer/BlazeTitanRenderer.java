/*
 * Renders the blaze titan entity with the frost titan model, scaled up twentyfold and driven by
 * keyframe animations. extractRenderState runs before texture lookup and posing, because the plain
 * LivingEntityRenderState holds nothing entity-specific. It stores the entity in a renderer field
 * and passes it into the nested model, and getTextureLocation and AnimatedModel.setupAnim read
 * that stored entity. The renderer and its model are each single instances, so the stored entity
 * is whichever was extracted last.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelfrosttitan;
import net.mcreator.transfinityimproved.client.model.animations.frosttitanAnimation;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BlazeTitanRenderer extends MobRenderer<BlazeTitanEntity, LivingEntityRenderState, Modelfrosttitan> {
	private BlazeTitanEntity entity = null;
	/**
	 * Fallback texture, returned while no entity has been stored yet or when the name check picks
	 * the default.
	 */
	private final ResourceLocation entityTexture = ResourceLocation
			.parse("transfinity_improved:textures/entities/blaze_titan.png");

	public BlazeTitanRenderer(EntityRendererProvider.Context context) {
		// The third argument is the shadow radius; 0 draws no shadow.
		super(context, new BlazeTitanRenderer.AnimatedModel(context.bakeLayer(Modelfrosttitan.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	// Stash the entity for texture selection and feed it to the animated model.
	@Override
	public void extractRenderState(BlazeTitanEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		if (this.model instanceof BlazeTitanRenderer.AnimatedModel am)
			am.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Builds the path from the entity's texture name. For example, a name "abc" gives
		// transfinity_improved:textures/entities/abc.png.
		return (this.entity != null && this.entity.getTexture() != "blaze_titan")
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform scale applied to the pose stack before the model draws, so a box 1 unit long
		// ends up 20 units long.
		poseStack.scale(20f, 20f, 20f);
	}

	// setupAnim resets the pose, then applies the walk animation and the
	// AnimationState-driven keyframe animations.
	private static final class AnimatedModel extends Modelfrosttitan {
		/**
		 * Baked once at construction. Slots 0 and 3 both come from the walk definition: slot 0
		 * follows the walk cycle, and slot 3 follows animationState3 at a 0.25 factor.
		 */
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private BlazeTitanEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(frosttitanAnimation.walk);
			this.keyframeAnimation1 = safeBake(frosttitanAnimation.attack);
			this.keyframeAnimation2 = safeBake(frosttitanAnimation.shoot);
			this.keyframeAnimation3 = safeBake(frosttitanAnimation.walk);
		}

		// Fall back to an empty (no-op) animation if baking the source fails.
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Baking binds the definition's channels to this model's parts by name, so it must
				// use this.root.
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// A zero-length, non-looping definition with no channels moves no part, so
				// construction still succeeds when a definition and the mesh disagree.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(BlazeTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application adds onto the current pose, so without this reset every frame
			// would stack on the previous one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The walk cycle plays only when the procedure returns true; the state-driven
			// animations below run either way.
			if (WalkORFlyPlaybackProcedure.execute(this.entity))
				this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 0.25f);
			// Runs last, so anything the base model sets is applied on top of the keyframes.
			super.setupAnim(state);
		}
	}
}
