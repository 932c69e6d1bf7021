/*
 * Registers client-side rendering extensions that set the armor texture for the four preator armor
 * pieces. When the client fires the registration event, the handler binds an anonymous
 * IClientItemExtensions to each item in turn. Helmet, chestplate and boots all use
 * preator_layer_1, and the leggings use preator_layer_2, following the usual split between body
 * and leggings sheets. The get() calls resolve the item suppliers at event time, so those items
 * must already be registered.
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
 * The CLIENT dist restriction stops this subscriber from loading on a dedicated server, which has
 * no client rendering classes.
 */
@EventBusSubscriber(Dist.CLIENT)
public class PreatorArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/preator_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				// No parameter is consulted, not even the default texture passed in, so this
				// location is returned for every layer and layer type.
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PREATOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/preator_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PREATOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			// Of the four pieces, only the leggings use the layer_2 sheet; helmet, chestplate and
			// boots all use layer_1.
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/preator_layer_2.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PREATOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("transfinity_improved:textures/models/armor/preator_layer_1.png");

			@Override
			public ResourceLocation getArmorTexture(ItemStack itemStack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer layer, ResourceLocation _default) {
				return armorTexture;
			}
		}, TransfinityImprovedModItems.PREATOR_BOOTS.get());
	}
}
