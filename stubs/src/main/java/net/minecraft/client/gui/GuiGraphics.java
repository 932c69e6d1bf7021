// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws on the HUD. The stand-in records each draw call, in order.
 */
public class GuiGraphics {
	public final List<Draw> draws = new ArrayList<>();
	private final int width;
	private final int height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return this.width;
	}

	public int guiHeight() {
		return this.height;
	}

	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Unlike the game, nothing is drawn; pipeline, UV and texture size are ignored.
		this.draws.add(new Draw("blit", texture.toString(), x, y, width, height, 0));
	}

	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		this.draws.add(new Draw("text", text, x, y, 0, 0, color));
	}

	/**
	 * Stand-in only: one draw call. A blit has its texture, position and size; a text its string,
	 * position and ARGB colour.
	 */
	public record Draw(String kind, String what, int x, int y, int width, int height, int color) {
		@Override
		public String toString() {
			if (this.kind.equals("blit"))
				return "blit " + this.what + " at " + this.x + "," + this.y + " size " + this.width + "x" + this.height;
			return "text \"" + this.what + "\" at " + this.x + "," + this.y + " colour " + String.format("0x%08X", this.color);
		}
	}
}
