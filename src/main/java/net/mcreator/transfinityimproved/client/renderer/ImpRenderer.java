package net.mcreator.transfinityimproved.client.renderer;

import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the imp at the model's own size with a small shadow. No imp model is registered, so it
 * borrows the humanoid zombie titan model, unscaled; it has no layers and no animations.
 */
public class ImpRenderer extends MobRenderer<ImpEntity, LivingEntityRenderState, Modelzombietitan> {
	/**
	 * One renderer serves every imp, so this holds whichever imp was extracted most recently. It
	 * stays null until the first extraction.
	 */
	private ImpEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("transfinity_improved:textures/entities/imp.png");

	public ImpRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius.
		super(context, new Modelzombietitan(context.bakeLayer(Modelzombietitan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain living-entity state: nothing imp-specific, texture included, is carried in it.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ImpEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// Kept only so getTextureLocation can read the entity's texture name.
		this.entity = entity;
	}

	/**
	 * The name "imp" maps to entityTexture, which is the same path the general rule would build.
	 */
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// A texture name "x" resolves to transfinity_improved:textures/entities/x.png. With no
		// extracted entity, the default is used.
		return this.entity != null && !this.entity.getTexture().equals("imp")
				? ResourceLocation.parse("transfinity_improved:textures/entities/" + this.entity.getTexture() + ".png")
				: this.entityTexture;
	}
}
