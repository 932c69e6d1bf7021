// Stand-in for Minecraft's net.minecraft.client.gui.Font: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

/**
 * The game's font. The mod only hands it to GuiGraphics.drawString; the stand-in measures and draws nothing.
 */
public class Font {
}
