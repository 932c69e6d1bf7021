/*
 * Registers client-side rendering extensions that choose which armor texture is drawn for each of
 * the four bedrock armor pieces. When the client fires the registration event, the handler binds
 * one anonymous IClientItemExtensions to each item. Helmet, chestplate and boots share the
 * adminium layer_1 sheet, and the leggings get layer_2, following the usual split between body and
 * leggings layers. The item suppliers are resolved with get() when the event runs, so the items
 * must already be registered by then.
 */
package net.mcreator.transfinityimproved.client.renderer.item;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * The CLIENT dist limit keeps this subscriber from loading on a dedicated server, where the
 * client-only model classes it references do not exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BedrockArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/adminium_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				// The stack, layer type, layer and supplied default are all ignored, so this one
				// texture is returned whatever part of the model the renderer asks about.
				return armorTexture;
			}
		}, TransfinityImprovedModItems.BEDROCK_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/adminium_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			// Only the leggings read from the layer_2 sheet, while the other three pieces all use
			// layer_1.
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/adminium_layer_2.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.BEDROCK_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/adminium_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.BEDROCK_BOOTS.get());
	}
}
