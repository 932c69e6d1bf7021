// Stand-in for Minecraft's net.minecraft.client.resources.model.EquipmentClientInfo: only what the mod calls, written from its callers.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/**
 * How worn equipment looks. The mod only names the nested types, as parameters of
 * IClientItemExtensions.getArmorTexture.
 */
public final class EquipmentClientInfo {
	/**
	 * Which layer of a humanoid's armor is drawn: the outer one (head, chest, feet) or the leggings.
	 */
	public enum LayerType {
		/**
		 * Minecraft has more types than these.
		 */
		HUMANOID,
		HUMANOID_LEGGINGS
	}

	/**
	 * One drawn layer and its texture.
	 */
	public record Layer(ResourceLocation textureId) {
	}
}
