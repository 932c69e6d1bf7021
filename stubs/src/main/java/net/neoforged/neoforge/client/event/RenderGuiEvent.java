// Stand-in for NeoForge's net.neoforged.neoforge.client.event.RenderGuiEvent: only what the mod calls, written from its callers.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

/**
 * Fired on the game bus each frame the HUD is drawn.
 */
public abstract class RenderGuiEvent extends Event {
	private final GuiGraphics guiGraphics;

	protected RenderGuiEvent(GuiGraphics guiGraphics) {
		this.guiGraphics = guiGraphics;
	}

	public GuiGraphics getGuiGraphics() {
		return this.guiGraphics;
	}

	/**
	 * Before the vanilla HUD layers are drawn.
	 */
	public static class Pre extends RenderGuiEvent {
		public Pre(GuiGraphics guiGraphics) {
			super(guiGraphics);
		}
	}
}
