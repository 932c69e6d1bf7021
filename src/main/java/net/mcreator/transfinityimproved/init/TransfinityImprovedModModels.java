/*
 * Supplies the client with the geometry for each custom entity, item and projectile model. It does
 * this by mapping every model class's layer location to its body-layer builder when the game asks
 * for layer definitions. The handler only registers factories, and the models' createBodyLayer
 * methods run later, when the client bakes the layers. Renderers then find a model's geometry by
 * that same layer location.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.client.model.ModelControllableMech;
import net.mcreator.transfinityimproved.client.model.ModelTheOldOneNew;
import net.mcreator.transfinityimproved.client.model.Modelcreakingtitan;
import net.mcreator.transfinityimproved.client.model.Modelendercolossus;
import net.mcreator.transfinityimproved.client.model.Modelendermitetitan;
import net.mcreator.transfinityimproved.client.model.Modelfrosttitan;
import net.mcreator.transfinityimproved.client.model.Modelghasttitan;
import net.mcreator.transfinityimproved.client.model.Modeloptimagolemtitan;
import net.mcreator.transfinityimproved.client.model.Modelsnowtitan;
import net.mcreator.transfinityimproved.client.model.Modelsuper_shotgun_Converted;
import net.mcreator.transfinityimproved.client.model.Modelsuperenderpearl;
import net.mcreator.transfinityimproved.client.model.Modelsuperfireball;
import net.mcreator.transfinityimproved.client.model.Modelsupersnow;
import net.mcreator.transfinityimproved.client.model.Modelultimawarden;
import net.mcreator.transfinityimproved.client.model.Modelwitherzilla;
import net.mcreator.transfinityimproved.client.model.Modelzombietitan;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, which does no
 * rendering and never needs these layer definitions.
 */
@EventBusSubscriber(Dist.CLIENT)
public class TransfinityImprovedModModels {
	/**
	 * The event bus calls this when the client collects layer definitions. Each line below pairs
	 * one key with a factory, and a renderer that bakes a location missing from this list finds no
	 * definition for it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference is a supplier, so Modelcreakingtitan.createBodyLayer is not run
		// here. The event stores it under the model's LAYER_LOCATION, which must be distinct from
		// the others because it is the lookup key.
		event.registerLayerDefinition(Modelcreakingtitan.LAYER_LOCATION, Modelcreakingtitan::createBodyLayer);
		event.registerLayerDefinition(Modelendermitetitan.LAYER_LOCATION, Modelendermitetitan::createBodyLayer);
		event.registerLayerDefinition(Modelsnowtitan.LAYER_LOCATION, Modelsnowtitan::createBodyLayer);
		event.registerLayerDefinition(Modeloptimagolemtitan.LAYER_LOCATION, Modeloptimagolemtitan::createBodyLayer);
		event.registerLayerDefinition(Modelendercolossus.LAYER_LOCATION, Modelendercolossus::createBodyLayer);
		event.registerLayerDefinition(Modelfrosttitan.LAYER_LOCATION, Modelfrosttitan::createBodyLayer);
		event.registerLayerDefinition(Modelsuperenderpearl.LAYER_LOCATION, Modelsuperenderpearl::createBodyLayer);
		event.registerLayerDefinition(Modelzombietitan.LAYER_LOCATION, Modelzombietitan::createBodyLayer);
		// Item and projectile models are registered here as well as entities, because any model
		// baked from a layer location needs its definition in this event.
		event.registerLayerDefinition(Modelsuper_shotgun_Converted.LAYER_LOCATION, Modelsuper_shotgun_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelControllableMech.LAYER_LOCATION, ModelControllableMech::createBodyLayer);
		event.registerLayerDefinition(Modelsupersnow.LAYER_LOCATION, Modelsupersnow::createBodyLayer);
		event.registerLayerDefinition(Modelsuperfireball.LAYER_LOCATION, Modelsuperfireball::createBodyLayer);
		event.registerLayerDefinition(Modelultimawarden.LAYER_LOCATION, Modelultimawarden::createBodyLayer);
		event.registerLayerDefinition(ModelTheOldOneNew.LAYER_LOCATION, ModelTheOldOneNew::createBodyLayer);
		event.registerLayerDefinition(Modelwitherzilla.LAYER_LOCATION, Modelwitherzilla::createBodyLayer);
		event.registerLayerDefinition(Modelghasttitan.LAYER_LOCATION, Modelghasttitan::createBodyLayer);
	}
}
