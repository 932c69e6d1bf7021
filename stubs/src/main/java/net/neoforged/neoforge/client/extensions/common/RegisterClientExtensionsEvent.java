// Stand-in for NeoForge's net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent: only what the mod calls, written from its callers.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Fired on the mod bus at client start to register the client extensions of items.
 */
public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	public void registerItem(IClientItemExtensions extensions, Item... items) {
		for (Item item : items) {
			if (ClientExtensionsManager.ITEMS.containsKey(item))
				throw new IllegalStateException("Client item extensions already registered for " + item);
			ClientExtensionsManager.ITEMS.put(item, extensions);
		}
	}
}
