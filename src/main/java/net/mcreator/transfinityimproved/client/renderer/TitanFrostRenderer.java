/*
 * Draws the frost titan at twenty times size with no shadow, animated from the entity being drawn.
 * extractRenderState records the entity and passes it to AnimatedModel, whose setupAnim reads that
 * entity's animation states, so extraction must precede it each frame. The walk definition is
 * baked twice: one copy is driven by walk movement, and the other is replayed from a timed state.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelfrosttitan;
import net.mcreator.transfinityimproved.client.model.animations.frosttitanAnimation;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TitanFrostRenderer extends MobRenderer<TitanFrostEntity, LivingEntityRenderState, Modelfrosttitan> {
	private TitanFrostEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/frost_titan.png");
	public TitanFrostRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelfrosttitan.LAYER_LOCATION)), 0f);
	}
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	@Override
	public void extractRenderState(TitanFrostEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// With a recorded entity, the texture name is placed into the path, so abc becomes
		// transfinity_improved:textures/entities/abc.png. With no recorded entity, the default
		// frost_titan texture is used.
		if (this.entity != null && this.entity.getTexture() != "frost_titan")
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Each axis is scaled by 20, so a model part one block wide covers twenty blocks.
		poseStack.scale(20f, 20f, 20f);
	}
	private static final class AnimatedModel extends Modelfrosttitan {
		private TitanFrostEntity entity = null;
		/**
		 * These initializers run once super(root) has returned, so this.root is already assigned
		 * when safeBake uses it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(frosttitanAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(frosttitanAnimation.attack);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(frosttitanAnimation.shoot);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(frosttitanAnimation.walk);
		public AnimatedModel(ModelPart root) {
			super(root);
		}
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// definition is baked in its place, and that slot animates nothing.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}
		public void setEntity(TitanFrostEntity entity) {
			this.entity = entity;
		}
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// All parts go back to their default pose first; keyframes offset whatever pose is
			// current, so skipping this would let offsets accumulate.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Walk position and speed drive this copy of the walk, with both multipliers at 1,
			// whenever the procedure returns true.
			if (net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure.execute(entity))
				this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			// Each timed animation plays only while its entity state is started; otherwise it
			// leaves the pose untouched.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk definition is replayed here at a quarter of its speed, timed by
			// animationState3.
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 0.25f);
			super.setupAnim(state);
		}
	}
}
