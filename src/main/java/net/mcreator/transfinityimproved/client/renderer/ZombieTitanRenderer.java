/*
 * Renders the zombie titan at 20 times model size with a shadow radius of 0 and a texture named by
 * the entity. An emissive layer is drawn every frame, and an aura layer is drawn only when
 * TitanDisplayAuraConditionProcedure returns true. extractRenderState records the current entity
 * on the renderer and on the inner model, and the aura layer, getTextureLocation and setupAnim
 * read that record, so extraction must come first. The model resets all parts, applies a walk
 * cycle gated by WalkORFlyPlaybackProcedure and seven state-driven animations, then calls the base
 * model's setupAnim.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.mcreator.transfinityimproved.client.model.animations.zombietitanAnimation;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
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

public class ZombieTitanRenderer extends MobRenderer<ZombieTitanEntity, LivingEntityRenderState, Modelzombietitan> {
	private ZombieTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/zombie_titan_armed.png");

	public ZombieTitanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelzombietitan.LAYER_LOCATION)), 0.0f);
		// Emissive layer drawn with the eyes render type and NO_OVERLAY, so it ignores the red
		// damage tint.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzombietitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/zombie_titan_armed_e.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
		// Aura layer that redraws the parent model with the has-aura texture only while the
		// condition procedure holds for the stored entity. Through getOverlayCoords it does pick
		// up the hurt overlay.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzombietitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/zombie_titan_has_aura.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				Level world = ZombieTitanRenderer.this.entity.level();
				double x = ZombieTitanRenderer.this.entity.getX();
				double y = ZombieTitanRenderer.this.entity.getY();
				double z = ZombieTitanRenderer.this.entity.getZ();
				if (TitanDisplayAuraConditionProcedure.execute(ZombieTitanRenderer.this.entity)) {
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
	public void extractRenderState(ZombieTitanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Kept on the renderer because the layers and getTextureLocation are handed only the
		// render state, not the entity.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animModel) {
			animModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A stored entity whose texture name passes the != check gets
		// transfinity_improved:textures/entities/<name>.png. Before any entity is stored, the
		// fixed zombie_titan_armed texture is returned.
		if (this.entity != null && this.entity.getTexture() != "zombie_titan_armed") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform scale of 20, so one model-space block becomes 20 blocks on screen.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelzombietitan {
		private ZombieTitanEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(zombietitanAnimation.walk);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(zombietitanAnimation.spawn);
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
				// The inherited root is usable here because field initializers run after
				// super(root). On IllegalArgumentException an empty zero-length animation is baked
				// instead, so a mismatched animation plays nothing rather than breaking
				// construction.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new net.minecraft.client.animation.AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ZombieTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting all parts first stops each frame's keyframe offsets from stacking on the
			// previous frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The walk cycle is driven by limb-swing position and speed, not an AnimationState,
			// and runs only while WalkORFlyPlaybackProcedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(this.entity)) {
				this.keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			}
			// Each animation follows its matching entity AnimationState at a speed multiplier of
			// 1. One whose state is not started leaves the pose untouched.
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1.0f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1.0f);
			// Runs last so the base model's posing is applied over the keyframed pose.
			super.setupAnim(state);
		}
	}
}
