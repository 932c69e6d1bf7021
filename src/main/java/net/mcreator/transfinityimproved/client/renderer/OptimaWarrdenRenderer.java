/*
 * Draws the OptimaWarrden at twenty times model size with an animated model, a per-entity texture,
 * and two extra render layers. Extraction stores the entity in the renderer and in AnimatedModel.
 * Texture lookup, the aura layer and setupAnim all read that stored entity. One layer always adds
 * a full-bright eye texture; the other adds an aura texture only when
 * TitanDisplayAuraConditionProcedure approves the stored entity. The walk cycle is gated by
 * WalkORFlyPlaybackProcedure, and the other six animations follow the entity's AnimationStates.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelultimawarden;
import net.mcreator.transfinityimproved.client.model.animations.ultimawardenAnimation;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.procedures.TitanDisplayAuraConditionProcedure;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class OptimaWarrdenRenderer extends MobRenderer<OptimaWarrdenEntity, LivingEntityRenderState, Modelultimawarden> {
	/**
	 * Each extraction writes this field, and both getTextureLocation and the aura layer read it.
	 * It is null until an entity has been extracted.
	 */
	private OptimaWarrdenEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/ultima_warden_new.png");

	public OptimaWarrdenRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelultimawarden.LAYER_LOCATION)), 0f);
		// The first layer glows through the eyes render type and ignores hurt tinting because of
		// NO_OVERLAY.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelultimawarden>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/ultima_warden_new_e.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float netHeadYaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// The second layer is added after the eye layer, so the aura draws on top of it when
		// shown.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelultimawarden>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/optima_warden_aura.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float netHeadYaw, float pitch) {
				OptimaWarrdenRenderer.this.entity.level();
				OptimaWarrdenRenderer.this.entity.getX();
				OptimaWarrdenRenderer.this.entity.getY();
				OptimaWarrdenRenderer.this.entity.getZ();
				// The aura condition is checked against the renderer's stored entity, not the
				// render state. This layer therefore depends on extractRenderState having run for
				// the same entity first.
				if (TitanDisplayAuraConditionProcedure.execute(OptimaWarrdenRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					// getOverlayCoords with 0 for the white flash lets the aura take the red hurt
					// tint, unlike the eye layer.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(OptimaWarrdenEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The same entity goes to AnimatedModel, whose setupAnim reads its animation states
		// without a null check.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Any getTexture() result other than the default literal is turned into
		// textures/entities/<name>.png. With no stored entity, the fixed ultima_warden_new texture
		// is returned.
		if (entity != null && entity.getTexture() != "ultima_warden_new") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scaling is uniform at 20 on each axis.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelultimawarden {
		private OptimaWarrdenEntity entity = null;
		/**
		 * Each field is baked once per model. A bake that fails for this model falls back to an
		 * empty animation.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(ultimawardenAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(ultimawardenAnimation.spawn);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(ultimawardenAnimation.death);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(ultimawardenAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(ultimawardenAnimation.attack);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(ultimawardenAnimation.boom);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(ultimawardenAnimation.attackdouble);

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

		public void setEntity(OptimaWarrdenEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clearing every part's pose keeps the previous frame's animation offsets from
			// building up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			// The walk cycle in slot 3 follows walk position and speed and runs only when
			// WalkORFlyPlaybackProcedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			}
			// These three apply calls layer attack, boom and double attack over the walk cycle,
			// each active only while its AnimationState is started.
			this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1f);
			// The superclass pass runs last and may adjust the pose the keyframes produced.
			super.setupAnim(state);
		}
	}
}
