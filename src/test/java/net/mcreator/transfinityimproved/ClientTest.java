/*
 * Checks the client side by parsing the text of the "render" command, which lists every drawn
 * entity layer, armor piece and HUD element. LOOKS gives the expected textures of each entity
 * type; drawn cuts one entity's draws out of a frame and expected builds the same string from
 * LOOKS, so the first test compares them at full health and again at a third. Other tests cover
 * when the zombie titan's aura and body texture change, when the MECH walk clip plays, the default
 * texture of a freshly built renderer, each armor set's layer textures, and the HUD health and
 * armor bars with their colours.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

class ClientTest extends GameTest {
	/** Type, body texture, glowing layers, then "+aura" layers drawn only at or below a third of health (J04). */
	static final String[] LOOKS = {"wither_zilla witherzilla_omega", "snow_golem_titan snow_golem_titan", "ultima_iron_golem optimagolem +ultima_golem_aura",
			"optima_warden ultima_warden_new ultima_warden_new_e +optima_warden_aura", "blaze_titan blaze_titan", "titan_frost frost_titan", "the_void void_titan",
			"ender_colossus ender_colossus_new ender_colossus_new_e", "nether_colossus nether_colossus_new nether_colossus_new_e",
			"zombie_titan zombie_titan_armed zombie_titan_armed_e +zombie_titan_has_aura", "zombie_pigman_titan zombie_pigman_titan_armed zombie_pigman_titan_armed_e +zombie_pigman_titan_aura_field",
			"husk_titan husk_titan_armed husk_titan_armed_e +husk_titan_aura_field", "energy_ball detailenderpearl detailenderpearl", "snow_ball snowball snowball",
			"fire_ball superfireballtexture superfireballtexture", "mech mechtexture", "the_old_one the_old_one_new the_old_one_new_e", "ghast_titan ghast_titan",
			"mighty_mite endermite_titan", "creaking_titan creakingtitan creaking_e", "imp imp"};

	/** What the frame drew for the entity of the type: "body tex|layer eyes tex|...". */
	static String drawn(String frame, String type) {
		// The trailing space after the type keeps a header for a longer name sharing the prefix
		// from matching; the block ends at the next entity header or the hud section, and a type
		// absent from the frame makes index 1 throw.
		String block = frame.split("\nentity transfinity_improved:" + type + " ")[1].split("\nentity |\nhud")[0];
		List<String> draws = new ArrayList<>();
		for (String line : block.split("\n"))
			if (line.startsWith("  drawn "))
				draws.add(line.substring(8).replace("entity_cutout_no_cull ", "").replace("transfinity_improved:textures/entities/", "").replace(".png", ""));
		return String.join("|", draws);
	}

	/**
	 * For "zombie_titan zombie_titan_armed zombie_titan_armed_e +zombie_titan_has_aura" this gives
	 * "body zombie_titan_armed|layer eyes zombie_titan_armed_e" without aura, and adds "|layer
	 * eyes zombie_titan_has_aura" with it.
	 */
	static String expected(String looks, boolean aura) {
		String[] tex = looks.split(" ");
		String out = "body " + tex[1];
		for (int i = 2; i < tex.length; i++)
			if (aura || !tex[i].startsWith("+"))
				out += "|layer eyes " + tex[i].replace("+", "");
		return out;
	}

	@Test
	void everyEntityTypeIsDrawnWithItsTexturesAndAuraAtAThirdOfItsHealth() {
		// Every mod entity type must have a LOOKS entry, so a new type fails here until it is
		// described.
		assertEquals(LOOKS.length, BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("transfinity_improved")).count());
		for (int i = 0; i < LOOKS.length; i++)
			run("summon transfinity_improved:" + LOOKS[i].split(" ")[0] + " " + (i + 1) * 1000 + " 64 0");
		String full = run("render");
		for (Entity entity : level.getAllEntities())
			if (entity instanceof LivingEntity living && entity != player)
				living.setHealth(living.getMaxHealth() / 3);
		String third = run("render");
		for (String looks : LOOKS) {
			String type = looks.split(" ")[0];
			assertEquals(expected(looks, false), drawn(full, type), type);
			assertEquals(expected(looks, true), drawn(third, type), type);
		}
	}

	@Test
	void auraTextureWalkAndUnextractedRenderers() throws Exception {
		ZombieTitanEntity titan = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, 0, 64, 5);
		// 101 stays above the aura threshold, while 100 reaches it.
		titan.setHealth(101);
		assertFalse(run("render").contains("has_aura"));
		titan.setHealth(100);
		// At the threshold, the death tag alone still keeps the aura from being drawn.
		titan.getPersistentData().putBoolean("titandeathtag", true);
		assertFalse(run("render").contains("has_aura"));
		// Setting the TEXTURE data value swaps the body texture to plain "zombie_titan".
		titan.getEntityData().set(ZombieTitanEntity.TEXTURE, "zombie_titan");
		assertTrue(drawn(run("render"), "zombie_titan").startsWith("body zombie_titan|"));
		// The walk clip plays only while the MECH moves, not while its walk animation winds down.
		MECHEntity mech = summon(TransfinityImprovedModEntities.MECH, 500, 64, 0);
		mech.setDeltaMovement(new Vec3(0.5, 0, 0));
		tick(2);
		assertTrue(run("render").contains("ControllableMechAnimation.walk (walk pos"));
		mech.setDeltaMovement(Vec3.ZERO);
		tick(1);
		// The walk animation is still winding down here, yet no clip is drawn, so the clip depends
		// on movement and not on animation speed.
		assertTrue(mech.walkAnimation.speed() > 0);
		assertFalse(run("render").contains("ControllableMechAnimation.walk"));
		// A renderer asked for its texture before it has extracted any entity gives its default.
		Map<String, String> body = new HashMap<>();
		for (String looks : LOOKS)
			body.put(looks.split(" ")[0], looks.split(" ")[1]);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(Minecraft.getInstance().getEntityModels());
		Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().forEach((type, built) -> {
			try {
				// Each registered renderer is rebuilt through its one-argument Context
				// constructor; one that lacks it fails the test through the AssertionError below.
				LivingEntityRenderer renderer = (LivingEntityRenderer) built.getClass().getConstructor(EntityRendererProvider.Context.class).newInstance(context);
				// The expected body texture is looked up from LOOKS by the entity type's path.
				assertEquals("transfinity_improved:textures/entities/" + body.get(BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath()) + ".png", renderer.getTextureLocation((LivingEntityRenderState) renderer.createRenderState()).toString());
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	void armorSetsUseTheirLayerTextures() {
		// Each pair is the item prefix and the armor texture name it uses, which can differ, as
		// with bedrock and adminium.
		String[][] sets = {{"preator", "preator"}, {"bedrock", "adminium"}, {"plot_armor", "armor"}, {"witherinium", "wither"}};
		for (String[] set : sets) {
			ArmorSetTest.wear("@s", set[0]);
			String frame = run("render");
			String armor = "texture transfinity_improved:textures/models/armor/" + set[1];
			// Leggings use layer_2 and the other three pieces layer_1.
			for (String piece : new String[]{"head transfinity_improved:" + set[0] + "_helmet " + armor + "_layer_1", "chest transfinity_improved:" + set[0] + "_chestplate " + armor + "_layer_1",
					"legs transfinity_improved:" + set[0] + "_leggings " + armor + "_layer_2", "feet transfinity_improved:" + set[0] + "_boots " + armor + "_layer_1"})
				assertTrue(frame.contains("  armor " + piece + ".png\n"), set[0] + ": " + frame);
		}
	}

	static String bar(int pipes, int row, String colour) {
		// For example, bar(40, 188, "FFFF0033") is a full row of 40 pipes at x 123, row 188, in
		// that colour.
		return "text \"" + "|".repeat(pipes) + "\" at 123," + row + " colour 0x" + colour;
	}

	@Test
	void hudShowsHealthAndArmorInTheColourOfThePlayersState() {
		String hud = run("render");
		// At 20 of 20 health the bar is full at 40 pipes, in red, with the health and armor text
		// in gold below it.
		assertTrue(hud.contains("blit transfinity_improved:textures/screens/empty.png at 123,188 size 80x9\n  " + bar(40, 188, "FFFF0033")
				+ "\n  text \"HP: 20 / 20\" at 123,197 colour 0xFFFFCC00\n  text \"ARMOR: 0\" at 231,197 colour 0xFFFFCC00\n"), hud);
		// 9.6 of 20 gives 19 pipes while the text rounds to 10, and the bar changes colour once
		// health falls to this level.
		player.setHealth(9.6f);
		hud = run("render");
		assertTrue(hud.contains(bar(19, 188, "FFCCCC00")) && hud.contains("\"HP: 10 / 20\"") && !hud.contains("FFFF0033"), hud);
		// Poison and then wither each give the bar their own colour in place of the low-health
		// one.
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
		hud = run("render");
		assertTrue(hud.contains(bar(19, 188, "FF339900")) && !hud.contains("FFCCCC00"), hud);
		player.removeEffect(MobEffects.POISON);
		player.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 0));
		hud = run("render");
		assertTrue(hud.contains(bar(19, 188, "FF333333")) && !hud.contains("FFCCCC00"), hud);
		player.removeEffect(MobEffects.WITHER);
		player.setHealth(20);
		player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0));
		hud = run("render");
		// Absorption adds a second, full gold bar 9 rows above the health bar.
		assertTrue(hud.contains("empty.png at 123,179 size 80x9") && hud.contains(bar(40, 179, "FFFFCC00")) && hud.contains(bar(40, 188, "FFFF0033")), hud);
	}

	@Test
	void hudWithFullPreatorOrNoPlayer() {
		ArmorSetTest.wear("@s", "preator");
		player.setHealth(1);
		String hud = run("render");
		// A full Preator set shows infinity for health and armor and a full bar, even at 1 health.
		assertTrue(hud.contains("\"HP: \u221E / \u221E\"") && hud.contains("\"ARMOR: \u221E\"") && hud.contains(bar(40, 188, "FFCCCC00")), hud);
		// Before a world is loaded there is no player: only the bar's background is drawn (the texts are empty).
		Minecraft.getInstance().player = null;
		GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
		// Only draws with something to show are kept, and only the bar background remains.
		assertEquals(List.of("blit"), graphics.draws.stream().filter(draw -> !draw.what().isEmpty()).map(GuiGraphics.Draw::kind).toList());
	}
}
