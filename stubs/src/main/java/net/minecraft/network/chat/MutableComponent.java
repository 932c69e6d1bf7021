// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: literal or translated text.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final String key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	@Override
	public String getString() {
		return text != null ? text : Language.getInstance().getOrDefault(key);
	}

	@Override
	public String toString() {
		// Minecraft's toString shows the component's structure, not its resolved text.
		return getString();
	}
}
