/*
 * Draws the ultima iron golem at twenty times size with no shadow, with an optional glowing aura
 * layer. extractRenderState records the entity on the renderer and passes it to AnimatedModel.
 * setupAnim reads that entity's animation states, and the aura layer tests that same recorded
 * entity, so extraction must come before both. The fly definition is driven by walk movement
 * instead of a timer, while the other four are timed by entity states.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modeloptimagolemtitan;
import net.mcreator.transfinityimproved.client.model.animations.optimagolemtitanAnimation;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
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
import net.minecraft.resources.ResourceLocation;

public class UltimaIronGolemRenderer extends MobRenderer<UltimaIronGolemEntity, LivingEntityRenderState, Modeloptimagolemtitan> {
	private UltimaIronGolemEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/optimagolem.png");
	public UltimaIronGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeloptimagolemtitan.LAYER_LOCATION)), 0f);
		// The aura renders the parent model after setupAnim has posed it, so it moves with every
		// animation.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeloptimagolemtitan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("transfinity_improved:textures/entities/ultima_golem_aura.png");

			@Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float netHeadYaw, float headPitch) {
				UltimaIronGolemRenderer.this.entity.level();
				UltimaIronGolemRenderer.this.entity.getX();
				UltimaIronGolemRenderer.this.entity.getY();
				UltimaIronGolemRenderer.this.entity.getZ();
				// The aura is drawn only when this procedure returns true for the most recently
				// extracted entity; otherwise the layer adds nothing.
				if (net.mcreator.transfinityimproved.procedures.TitanDisplayAuraConditionProcedure.execute(UltimaIronGolemRenderer.this.entity)) {
					// The eyes render type draws the aura texture as a glow that darkness around
					// the golem does not dim.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					// Overlay coordinates come from the render state with a white-flash value of
					// 0, so the aura takes on the same hurt tint as the body.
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
	public void extractRenderState(UltimaIronGolemEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// With a recorded entity, the path is built from its texture name: abc gives
		// transfinity_improved:textures/entities/abc.png. Before any entity is recorded, the
		// optimagolem default is returned.
		if (this.entity != null && this.entity.getTexture() != "optimagolem")
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scaling by 20 draws a part one block tall at twenty blocks tall.
		poseStack.scale(20f, 20f, 20f);
	}
	private static final class AnimatedModel extends Modeloptimagolemtitan {
		private UltimaIronGolemEntity entity = null;
		/**
		 * The superclass constructor has already set this.root before these initializers run, so
		 * safeBake can bake against it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(optimagolemtitanAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(optimagolemtitanAnimation.die);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(optimagolemtitanAnimation.attack);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(optimagolemtitanAnimation.fly);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(optimagolemtitanAnimation.attackdoublepunch);
		public AnimatedModel(ModelPart root) {
			super(root);
		}
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// A definition that throws IllegalArgumentException while baking is swapped for an
				// empty, zero-length one, so that slot produces no motion and construction
				// continues.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}
		public void setEntity(UltimaIronGolemEntity entity) {
			this.entity = entity;
		}
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts return to their default pose before any keyframes apply, because each
			// animation offsets the current pose and would otherwise stack onto the previous
			// frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The fly definition is applied as a walk cycle, driven by walk position and speed
			// with both multipliers at 1, only when the procedure returns true.
			if (net.mcreator.transfinityimproved.procedures.WalkORFlyPlaybackProcedure.execute(entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
