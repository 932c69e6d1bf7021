/*
 * Draws the Old One at five times model size with a 0.5 shadow radius, plus a glowing layer drawn
 * from a second texture over the same posed model. Each frame, extractRenderState records the
 * entity on the renderer and hands it to AnimatedModel before setupAnim reads its six animation
 * states, so extraction must come first. getTextureLocation chooses its texture from the entity
 * this renderer instance extracted most recently.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.ModelTheOldOneNew;
import net.mcreator.transfinityimproved.client.model.animations.TheOldOneNewAnimation;
import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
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

public class TheOldOneRenderer extends MobRenderer<TheOldOneEntity, LivingEntityRenderState, ModelTheOldOneNew> {
	private TheOldOneEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/the_old_one_new.png");
	public TheOldOneRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelTheOldOneNew.LAYER_LOCATION)), 0.5f);
		// The layer renders the parent model exactly as setupAnim has already posed it, so the
		// glow follows every animation.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelTheOldOneNew>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/the_old_one_new_e.png");

			@Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float netHeadYaw, float headPitch) {
				// The eyes render type draws the texture as a glow that surrounding darkness does
				// not dim.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// NO_OVERLAY keeps the hurt and death tint off the glow, even while the body
				// beneath shows it.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	@Override
	public void extractRenderState(TheOldOneEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// With a recorded entity, the texture name becomes a path: a name x gives
		// transfinity_improved:textures/entities/x.png. With no entity recorded yet, the default
		// texture is used.
		if (this.entity != null && this.entity.getTexture() != "the_old_one_new")
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Each model unit is drawn five times longer, so a part two blocks tall appears ten blocks
		// tall.
		poseStack.scale(5.0F, 5.0F, 5.0F);
	}
	private static final class AnimatedModel extends ModelTheOldOneNew {
		private TheOldOneEntity entity = null;
		/**
		 * Field initializers run after super(root) has returned, so this.root is available to
		 * safeBake here.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(TheOldOneNewAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(TheOldOneNewAnimation.spawn);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(TheOldOneNewAnimation.clap_slam);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(TheOldOneNewAnimation.sweep);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(TheOldOneNewAnimation.smash);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(TheOldOneNewAnimation.laser);
		public AnimatedModel(ModelPart root) {
			super(root);
		}
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// A definition whose baking throws IllegalArgumentException is replaced by an
				// empty, zero-length one, so that animation slot simply moves nothing.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}
		public void setEntity(TheOldOneEntity entity) {
			this.entity = entity;
		}
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose before any keyframes apply, so one frame's
			// animation does not carry over into the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation plays against its own entity state and uses age in ticks as the
			// clock. All six play at full speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			// The model's own setupAnim runs only after all six keyframe animations have been
			// applied to the parts.
			super.setupAnim(state);
		}
	}
}
