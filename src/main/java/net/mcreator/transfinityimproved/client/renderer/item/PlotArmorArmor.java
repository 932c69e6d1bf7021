/*
 * Registers client-side rendering extensions that fix the armor texture for the four plot armor
 * pieces. The client registration event calls the handler once, and it attaches a separate
 * anonymous IClientItemExtensions to each item. Helmet, chestplate and boots point at
 * armor_layer_1, and the leggings point at armor_layer_2, following the usual body versus leggings
 * sheet split. Each item supplier is resolved with get() during the event, so item registration
 * has to have finished first.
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
 * Restricting the subscriber to the CLIENT dist keeps it off dedicated servers, which lack the
 * client model and texture classes used here.
 */
@EventBusSubscriber(Dist.CLIENT)
public class PlotArmorArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/armor_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				// Every argument, including the renderer's default texture, is ignored, so this
				// texture is returned for any layer or layer type requested.
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/armor_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			// The leggings are the only piece mapped to the layer_2 sheet; the remaining three
			// share layer_1.
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/armor_layer_2.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/armor_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get());
	}
}
