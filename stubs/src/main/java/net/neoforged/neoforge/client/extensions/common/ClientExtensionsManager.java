// Stand-in for NeoForge's net.neoforged.neoforge.client.extensions.common.ClientExtensionsManager: only what the mod calls, written from its callers.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;

import java.util.HashMap;
import java.util.Map;

/**
 * The client extensions registered for each item.
 */
public final class ClientExtensionsManager {
	static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();

	private ClientExtensionsManager() {
	}

	/**
	 * Stand-in only: forgets every registration (a fresh client start).
	 */
	public static void clear() {
		ITEMS.clear();
	}
}
