/*
 * Game tests cover whole armor sets worn through console commands: Preator invulnerability,
 * revival and buffs, the double-jump counter reset, plot armor's chance to void a hit, and set
 * bonuses that follow the full set. wear() puts all four pieces of a set on a target, which can be
 * a selector or a UUID. bonuses() counts modifiers on the player's max health, armor and armor
 * toughness whose id path starts with a given prefix. Each test asserts on health, effects,
 * variables or modifier counts after a few ticks.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.network.TransfinityImprovedModVariables;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

class ArmorSetTest extends GameTest {
	static void wear(String target, String set) {
		// Each piece string becomes "armor.<slot> with transfinity_improved:<set>_<piece>" by
		// replacing its space. For example, set "bedrock" and "feet boots" give armor.feet with
		// transfinity_improved:bedrock_boots.
		for (String piece : new String[] {"head helmet", "chest chestplate", "legs leggings", "feet boots"})
			run("item replace entity " + target + " armor." + piece.replace(" ", " with transfinity_improved:" + set + "_"));
	}

	/** Set-bonus modifiers of the three attributes whose id starts with the given name. */
	long bonuses(String name) {
		// Modifiers from all three attributes are pooled and matched on the id path only, so the
		// namespace is ignored.
		return java.util.stream.Stream.of(Attributes.MAX_HEALTH, Attributes.ARMOR, Attributes.ARMOR_TOUGHNESS).flatMap(a -> player.getAttribute(a).getModifiers().stream())
				.filter(m -> m.id().getPath().startsWith(name)).count();
	}

	@Test // J08: a full Preator set makes the wearer invulnerable and revives any wearer, even past a kill
	void preatorWearerCannotDie() {
		// The imp is dressed in the full set by UUID, to check that revival also covers a wearer
		// that is not a player.
		ImpEntity imp = summon(TransfinityImprovedModEntities.IMP, 5, 64, 5);
		wear("@s", "preator");
		wear(imp.getUUID().toString(), "preator");
		tick(1);
		assertTrue(player.getAbilities().invulnerable);
		// Command damage is refused, and its output mentions invulnerability.
		assertTrue(run("damage @s 5").contains("invulnerable"));
		// The kill output and the next 25 ticks of output are joined, so the last assert can look
		// for a death message in both.
		String out = run("kill @e") + tick(25);
		// After the kill, the player is at 20 health and the imp at 10.
		assertEquals(20, player.getHealth());
		assertEquals(10, imp.getHealth());
		assertFalse(out.contains("died") || imp.isRemoved(), out);
	}

	@Test // J09
	void preatorBuffBundle() {
		wear("@s", "preator");
		tick(1);
		String data = run("data get entity @s");
		assertEquals(14, player.getActiveEffects().size());
		assertTrue(data.contains("minecraft:speed x8") && data.contains("minecraft:absorption x11") && data.contains("minecraft:bad_omen x256"), data);
	}

	@Test // J11
	void doubleJumpCounterResetsOnLanding() {
		wear("@s", "preator");
		TransfinityImprovedModVariables.PlayerVariables vars = player.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES);
		// Set to 2 before landing; one tick while still unlanded must leave it unchanged.
		vars.exteajump = 2;
		tick(1);
		assertEquals(2, vars.exteajump);
		// Placing bedrock under the player acts as the landing, and the next tick resets the
		// counter to 0.
		level.setBlock(player.blockPosition().below(), Blocks.BEDROCK.defaultBlockState(), 3);
		tick(1);
		assertEquals(0, vars.exteajump);
	}

	@Test // J15: each hit rolls 1 or 2 before the cancel reads it; a roll of 1 voids that hit
	void plotArmorVoidsHitOnRollOfOne() {
		wear("@s", "plot_armor");
		TransfinityImprovedModVariables.PlayerVariables vars = player.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES);
		String seen = "";
		for (int i = 0; i < 20; i++) {
			float health = player.getHealth();
			// Each round deals 1 damage and then steps 11 ticks before the next round reads
			// health.
			run("damage @s 1", "tick step 11");
			seen += player.getHealth() == health ? "V" : "T";
			// The variable holds the roll for the hit just made. A 1 must leave health unchanged,
			// and any other roll must cost exactly 1.
			assertEquals(vars.deathselectorforplotarmor == 1 ? health : health - 1, player.getHealth(), seen);
		}
		// Over 20 hits both outcomes must appear, so a roll stuck at one value fails.
		assertTrue(seen.contains("V") && seen.contains("T"), seen);
	}

	@Test // J16: each set's bonus goes when that set is broken, and only that set's
	void brokenSetLosesItsBonus() {
		wear("@s", "bedrock");
		tick(1);
		// Three bedrockarmor modifiers are present with the full bedrock set worn.
		assertEquals(3, bonuses("bedrockarmor"));
		wear("@s", "plot_armor");
		tick(1);
		// Swapping sets removes every bedrock modifier and adds three plot ones.
		assertEquals(0, bonuses("bedrockarmor"));
		assertEquals(3, bonuses("plotarmor"));
		// Replacing the boots with air breaks the plot set.
		run("item replace entity @s armor.feet with minecraft:air");
		tick(1);
		assertEquals(0, bonuses("plotarmor"));
		// Max health back at 20 shows no bonus lingering on that attribute.
		assertEquals(20, player.getMaxHealth());
	}
}
