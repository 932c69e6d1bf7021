/*
 * Renders the WitherZilla entity as a model scaled 100 times, with a texture named by the entity
 * and two keyframe animations driven by the entity's animation states. extractRenderState stores
 * the current entity on both the renderer and the inner model. getTextureLocation and setupAnim
 * read that stored entity, so extraction has to run for an entity before its texture is looked up
 * or its pose is set.
 */
package net.mcreator.transfinityimproved.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.transfinityimproved.client.model.Modelwitherzilla;
import net.mcreator.transfinityimproved.client.model.animations.witherzillaAnimation;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WitherZillaRenderer extends MobRenderer<WitherZillaEntity, LivingEntityRenderState, Modelwitherzilla> {
	/**
	 * Last entity passed to extractRenderState. It stays null until the first extraction, and
	 * while it is null getTextureLocation returns the default texture.
	 */
	private WitherZillaEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/witherzilla_omega.png");

	public WitherZillaRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelwitherzilla.LAYER_LOCATION)), 1.3f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WitherZillaEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animModel) {
			animModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// When an entity is stored and its texture name passes the != check, the path is built
		// from that name: a name abc resolves to transfinity_improved:textures/entities/abc.png.
		if (this.entity != null && this.entity.getTexture() != "witherzilla_omega") {
			return ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return entityTexture;
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(100f, 100f, 100f);
	}

	private static final class AnimatedModel extends Modelwitherzilla {
		private WitherZillaEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(witherzillaAnimation.idleZilla);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(witherzillaAnimation.WitherZillaSpawn);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
			try {
				// Field initializers run after super(root), so root is already set here. If baking
				// throws IllegalArgumentException, an empty zero-length animation is baked
				// instead, so building the model does not fail.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new net.minecraft.client.animation.AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WitherZillaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 0.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 0.5f);
			super.setupAnim(state);
		}
	}
}
