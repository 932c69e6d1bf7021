/*
 * Draws the NetherColossus at twenty times model size with an animated model, a per-entity base
 * texture, and a full-bright overlay layer. extractRenderState records the entity for both the
 * renderer and the AnimatedModel, which getTextureLocation and setupAnim then rely on. Ten baked
 * animations run on a pose that is reset each frame; nine follow the entity's AnimationStates. The
 * flight/walk cycle follows walk position and speed, gated by WalkORFlyPlaybackProcedure.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelendercolossus;
import net.mcreator.transfinityimproved.client.model.animations.endercolossusAnimation;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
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

public class NetherColossusRenderer extends MobRenderer<NetherColossusEntity, LivingEntityRenderState, Modelendercolossus> {
	/**
	 * The field is overwritten by each extractRenderState call and read by getTextureLocation. It
	 * is null until the first extraction.
	 */
	private NetherColossusEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/nether_colossus_new.png");

	public NetherColossusRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelendercolossus.LAYER_LOCATION)), 0f);
		// This added layer redraws the already-posed parent model with a second texture after the
		// base pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelendercolossus>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/nether_colossus_new_e.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float netHeadYaw, float pitch) {
				// The eyes render type draws LAYER_TEXTURE at full brightness whatever packedLight
				// holds, so the marked areas glow.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// NO_OVERLAY keeps this layer free of the hurt and white-flash tints that the base
				// model receives.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(NetherColossusEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The model given to super is always an AnimatedModel, so this check succeeds and
		// setupAnim gets a non-null entity.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Without a stored entity, or with getTexture() returning the default literal,
		// nether_colossus_new.png is used. Otherwise the returned name becomes the file name.
		if (entity != null && entity.getTexture() != "nether_colossus_new") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The model is scaled by 20 on all three axes.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelendercolossus {
		private NetherColossusEntity entity = null;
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

		/**
		 * This is called from the field initializers, which run after super(root) has returned. A
		 * mismatched animation becomes a zero-length, non-looping, empty one.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException ex) {
				// Animation doesn't fit this model; use an empty one instead
				AnimationDefinition empty = new AnimationDefinition(0.0f, false, Map.of());
				return empty.bake(this.root);
			}
		}

		public void setEntity(NetherColossusEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset to its rest pose before the animations add their offsets.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			// The fly animation, in slot 2, follows movement and not animationState2. When the
			// procedure returns false it contributes nothing this frame.
			if (WalkORFlyPlaybackProcedure.execute(entity)) {
				this.keyframeAnimation2.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			// Each remaining apply affects parts only while its AnimationState is started, so
			// several of these attacks can overlap in this order.
			this.keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1f);
			this.keyframeAnimation7.apply(entity.animationState7, state.ageInTicks, 1f);
			this.keyframeAnimation8.apply(entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(entity.animationState9, state.ageInTicks, 1f);
			// The superclass setupAnim is applied last, on top of all the keyframes.
			super.setupAnim(state);
		}
	}
}
