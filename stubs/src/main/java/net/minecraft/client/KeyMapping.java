// Stand-in for Minecraft's net.minecraft.client.KeyMapping: only what the mod calls, written from its callers.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no keyboard: the launcher's console command "key <name> press|release" finds a mapping
 * in ALL by its name and calls setDown.
 */
public class KeyMapping {
	/**
	 * Every mapping created, in the order created.
	 */
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		ALL.add(this);
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Ignores the value; Minecraft's setDown stores it for isDown.
	 */
	public void setDown(boolean value) {
	}
}
