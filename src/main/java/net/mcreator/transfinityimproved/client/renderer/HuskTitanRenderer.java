/*
 * Draws the Husk Titan at twenty times model size with a glowing layer, a conditional aura layer
 * and eight keyframe animations. extractRenderState stores the entity on the renderer and on the
 * animated model. The texture choice, the aura layer and setupAnim all read that stored entity, so
 * they depend on extraction running first. The aura is drawn only when one procedure approves the
 * entity. The walk animation plays from walk data only when another procedure approves it, while
 * the other seven animations follow the entity's animation states.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.mcreator.transfinityimproved.client.model.animations.zombietitanAnimation;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure;
import net.mcreator.transfinityimproved.procedures.TitanDisplayAuraConditionProcedure;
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
import net.minecraft.world.level.Level;

public class HuskTitanRenderer extends MobRenderer<HuskTitanEntity, LivingEntityRenderState, Modelzombietitan> {
	/**
	 * Holds the last extracted entity and stays null until the first extractRenderState call; the
	 * aura layer and getTextureLocation read it.
	 */
	private HuskTitanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/husk_titan_armed.png");

	public HuskTitanRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means no shadow is drawn.
		super(context, new AnimatedModel(context.bakeLayer(Modelzombietitan.LAYER_LOCATION)), 0f);
		// The glowing layer redraws the posed parent model with its own texture in the eyes render
		// type, with no hurt overlay.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzombietitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/husk_titan_armed_e.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float netHeadYaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// The aura layer also uses the eyes render type but is drawn only on demand.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzombietitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/husk_titan_aura_field.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float netHeadYaw, float pitch) {
				// These reads use the renderer's stored entity, not the render state, so they
				// assume extractRenderState has already stored one.
				Level world = HuskTitanRenderer.this.entity.level();
				double x = HuskTitanRenderer.this.entity.getX();
				double y = HuskTitanRenderer.this.entity.getY();
				double z = HuskTitanRenderer.this.entity.getZ();
				// The aura is drawn only when the procedure returns true.
				if (TitanDisplayAuraConditionProcedure.execute(HuskTitanRenderer.this.entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					// Unlike the glowing layer, this passes overlay coordinates from the render
					// state with a white-flash amount of 0f, so the hurt tint also shows on the
					// aura.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer
							.getOverlayCoords(entityRenderState, 0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HuskTitanEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// Setting the entity here is what lets the model's setupAnim read animation states 1 to 7
		// and pass the entity to the walk procedure.
		this.entity = entity;
		if (this.model instanceof AnimatedModel) {
			((AnimatedModel) this.model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// With a stored entity whose texture name differs from the default literal, the path is
		// built from that name, e.g. "abc" gives transfinity_improved:textures/entities/abc.png;
		// otherwise the fixed default is used.
		return this.entity != null && this.entity.getTexture() != "husk_titan_armed"
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entityRenderState, PoseStack poseStack) {
		// Scales by 20 on every axis.
		poseStack.scale(20f, 20f, 20f);
	}

	private static final class AnimatedModel extends Modelzombietitan {
		private HuskTitanEntity entity = null;
		/**
		 * The walk animation is driven by walk position and speed, not by an animation state.
		 * Because of that, the entity has no animationState0.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(zombietitanAnimation.walk);
		/**
		 * keyframeAnimation1 to keyframeAnimation7 pair with the entity's animationState1 to
		 * animationState7; field initializers run after the super constructor, so root is set when
		 * safeBake runs.
		 */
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

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				// A failure while binding the definition to the model's parts is caught, so one
				// bad animation does not stop the model from being built.
				return animation.bake(this.root);
			} catch (IllegalArgumentException e) {
				// Fall back to an empty animation when this one cannot be baked against the model.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(HuskTitanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Resetting every part first keeps the previous frame's poses from carrying into this
			// one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Walking plays only when the procedure returns true.
			if (WalkORFlyPlaybackProcedure.execute(entity)) {
				this.keyframeAnimation0.applyWalk(entityRenderState.walkAnimationPos, entityRenderState.walkAnimationSpeed, 1f, 1f);
			}
			// Each apply is timed by ageInTicks at speed 1 and poses the model only while its
			// paired state is running.
			this.keyframeAnimation1.apply(this.entity.animationState1, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation3.apply(this.entity.animationState3, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, entityRenderState.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, entityRenderState.ageInTicks, 1f);
			// The base setupAnim runs last, so anything it sets is applied over the keyframe
			// poses.
			super.setupAnim(entityRenderState);
		}
	}
}
