package net.mcreator.transfinityimproved.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Blank placeholder: the art of this model is missing, so its mesh has no parts and it draws nothing.
 * It has no animations, so no part name is needed yet.
 */
public class Modelsupersnow extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that ties this model class to the layer definition returned by createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "modelsupersnow"), "main");

	/**
	 * Any mesh part has to be looked up from root here, by the name used when it was added, before
	 * anything can pose it.
	 */
	public Modelsupersnow(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// A 64 by 64 texture is declared, and every cube's texture offsets must lie within that
		// square.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Nothing reads the render state in this body, so the pose does not follow speed, age or head
	 * turn.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}
