/*
 * Registers client-side rendering extensions that choose the armor texture for each of the four
 * witherinium armor pieces. The client registration event invokes the handler, which attaches one
 * anonymous IClientItemExtensions per item. Helmet, chestplate and boots share wither_layer_1, and
 * the leggings alone get wither_layer_2, following the common body versus leggings sheet split.
 * Because get() resolves each item supplier during the event, the items must be registered before
 * it fires.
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
 * Limiting the subscriber to the CLIENT dist keeps it from loading on dedicated servers, where the
 * client-only rendering classes it uses are absent.
 */
@EventBusSubscriber(Dist.CLIENT)
public class WitheriniumArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/wither_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				// Stack, layer type, layer and default are all ignored, so the renderer gets this
				// same texture for whichever model layer it is drawing.
				return armorTexture;
			}
		}, TransfinityImprovedModItems.WITHERINIUM_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/wither_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			// Only the leggings take the layer_2 sheet; the other three pieces all read layer_1.
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/wither_layer_2.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/wither_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.WITHERINIUM_BOOTS.get());
	}
}
