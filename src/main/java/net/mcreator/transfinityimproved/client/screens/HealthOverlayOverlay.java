/*
 * Draws a custom health HUD before each GUI frame: a background strip, an optional absorption
 * strip above it, and colored text lines whose content and visibility come from procedures. The
 * local player, which is null when no world is loaded, is passed to every condition and text
 * procedure. All positions are offsets from the screen centre in GUI-scaled units, so the HUD
 * keeps its place relative to the middle of the screen when the window is resized. Draw order
 * matters, because a later string drawn at the same spot is painted over an earlier one.
 */
package net.mcreator.transfinityimproved.client.screens;

import net.mcreator.transfinityimproved.procedures.ArmorConditionProcedure;
import net.mcreator.transfinityimproved.procedures.FillHealthBarProcedure;
import net.mcreator.transfinityimproved.procedures.HealthConditionProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionAbsorptionProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionNormalProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionPoisonedProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionWitheredProcedure;
import net.mcreator.transfinityimproved.procedures.HealthbarConditionYellowProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HealthOverlayOverlay {
	/**
	 * Both sprites use the same image, and each blit copies an 80x9 region from a texture declared
	 * as exactly 80x9, so the whole image is drawn unscaled.
	 */
	private static final ResourceLocation BACKGROUND_SPRITE = ResourceLocation.parse("transfinity_improved:textures/screens/empty.png");
	private static final ResourceLocation ABSORPTION_SPRITE = ResourceLocation.parse("transfinity_improved:textures/screens/empty.png");
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These are GUI-scaled sizes; with w=320 and h=240, the bar's left edge is 320/2-90=70 and
		// its row is 240/2+68=188.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// Level and position are read only when a player exists; otherwise they keep null and
		// zero, and entity still reaches every procedure as null.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BACKGROUND_SPRITE, w / 2 - 90, h / 2 + 68, 0, 0, 80, 9, 80, 9);
		if (HealthbarConditionAbsorptionProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ABSORPTION_SPRITE, w / 2 - 90, h / 2 + 59, 0, 0, 80, 9, 80, 9);
		// Text colors are ARGB ints written as negatives, so -65485 is 0xFFFF0033, which is fully
		// opaque; the final false turns off the drop shadow.
		if (HealthbarConditionNormalProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 - 90, h / 2 + 68, -65485, false);
		// Absorption text goes on the row at h/2+59, nine pixels above the main bar and level with
		// the absorption sprite.
		if (HealthbarConditionAbsorptionProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 - 90, h / 2 + 59, -13312, false);
		// This row at h/2+77 is always drawn, with the armor text starting 108 pixels to the right
		// of the health text (from -90 to +18).
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, HealthConditionProcedure.execute(entity), w / 2 - 90, h / 2 + 77, -13312, false);
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, ArmorConditionProcedure.execute(entity), w / 2 + 18, h / 2 + 77, -13312, false);
		// These three conditions reuse the main bar's position, so when several are true the last
		// color drawn, in the order poisoned, yellow, withered, covers the earlier ones, including
		// the normal line.
		if (HealthbarConditionPoisonedProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 - 90, h / 2 + 68, -13395712, false);
		if (HealthbarConditionYellowProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 - 90, h / 2 + 68, -3355648, false);
		if (HealthbarConditionWitheredProcedure.execute(entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, FillHealthBarProcedure.execute(entity), w / 2 - 90, h / 2 + 68, -13421773, false);
	}
}
