/*
 * Renders the zombie pigman titan at 20 times model size with a shadow radius of 0, using a
 * texture named by the entity. An emissive layer is always drawn, and an aura layer is drawn only
 * when TitanDisplayAuraConditionProcedure returns true. extractRenderState records the current
 * entity on the renderer and on the inner model, and the aura layer, getTextureLocation and
 * setupAnim all read that record, so they depend on extraction having run first. The model resets
 * every part, applies a walk cycle gated by WalkORFlyPlaybackProcedure and then seven state-driven
 * animations, and finally calls the base model's setupAnim.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.mcreator.transfinityimproved.client.model.animations.zombietitanAnimation;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.mcreator.transfinityimproved.procedures.TitanDisplayAuraConditionProcedure;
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
import net.minecraft.world.level.Level;

public class ZombiePigmanTitanRenderer extends MobRenderer<ZombiePigmanTitanEntity, LivingEntityRenderState, Modelzombietitan> {
	private ZombiePigmanTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/zombie_pigman_titan_armed.png");

	public ZombiePigmanTitanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelzombietitan.LAYER_LOCATION)), 0.0f);
		// Emissive layer drawn every frame with the eyes render type and NO_OVERLAY, so the red
		// damage tint never shows on it.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzombietitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/zombie_pigman_titan_armed_e.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
		// Aura layer that draws the parent model a second time with the aura-field texture, but
		// only while the condition procedure holds for the stored entity. It uses
		// getOverlayCoords, so the hurt overlay does show on this layer.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzombietitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/zombie_pigman_titan_aura_field.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				Level world = ZombiePigmanTitanRenderer.this.entity.level();
				double x = ZombiePigmanTitanRenderer.this.entity.getX();
				double y = ZombiePigmanTitanRenderer.this.entity.getY();
				double z = ZombiePigmanTitanRenderer.this.entity.getZ();
				if (TitanDisplayAuraConditionProcedure.execute(ZombiePigmanTitanRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ZombiePigmanTitanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored here because the layers and getTextureLocation receive only the render state and
		// need this field to reach the entity.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animModel) {
			animModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A stored entity whose texture name passes the != check gets textures/entities/<name>.png
		// in the transfinity_improved namespace. With no entity stored yet, the fixed armed
		// texture is used.
		if (this.entity != null && this.entity.getTexture() != "zombie_pigman_titan_armed") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform scale of 20: a part one block tall in model space is drawn 20 blocks tall.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelzombietitan {
		private ZombiePigmanTitanEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(zombietitanAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(zombietitanAnimation.pigmanspawn);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(zombietitanAnimation.stomp);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(zombietitanAnimation.death);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(zombietitanAnimation.kick);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(zombietitanAnimation.roundhouse);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(zombietitanAnimation.swordslash);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(zombietitanAnimation.kamehameha);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
			try {
				// Baked against the inherited root, which is already set because field
				// initializers run after super(root). An IllegalArgumentException yields an empty
				// zero-length animation instead, so construction does not fail.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new net.minecraft.client.animation.AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ZombiePigmanTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset first so keyframe offsets don't pile up across frames, since
			// each animation below applies on top of the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (WalkORFlyPlaybackProcedure.execute(this.entity)) {
				// The walk cycle follows limb-swing position and speed rather than an
				// AnimationState, and it plays only while WalkORFlyPlaybackProcedure returns true.
				this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			}
			// Each remaining animation plays from its matching entity AnimationState at a speed
			// multiplier of 1. States that have not been started leave the pose as it is.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1.0f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1.0f);
			// Called last so the base model's own posing works on top of the keyframed pose.
			super.setupAnim(state);
		}
	}
}
