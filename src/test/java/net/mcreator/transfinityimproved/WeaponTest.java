package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * J17–J20: a sword's hit on a titan (a share of its max health, twice in a row), on a plain mob (it and what
 * stands within the splash cube are wiped, launched and removed, a player there wiped), on a player in a full Bedrock or Witherinium
 * set (a share) and on a player in no full set (wiped).
 */
class WeaponTest extends GameTest {
	/**
	 * titanShare, bedrock and witherinium are divisors of the extra damage (300 / titanShare per
	 * titan hit, 20 / x per player hit); splash is the reach around the struck Imp; launch is the
	 * upward speed it gives.
	 */
	void sword(String sword, double titanShare, double splash, double launch, double bedrock, double witherinium) {
		BlazeTitanEntity titan = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 40);
		// near stands splash - 1 from the struck Imp at z -30 and far splash + 2; for the
		// crucible's 10 that is z -21 and -18.
		ImpEntity imp = summon(TransfinityImprovedModEntities.IMP, 0, 64, -30), near = summon(TransfinityImprovedModEntities.IMP, 0, 64, -31 + splash),
				far = summon(TransfinityImprovedModEntities.IMP, 0, 64, -28 + splash);
		// far holds the same sword, so its hits on the player below test that sword's armour
		// shares.
		run("item replace entity @s weapon.mainhand with transfinity_improved:" + sword, "item replace entity " + far.getUUID() + " weapon.mainhand with transfinity_improved:" + sword);
		tick(40);
		run("damage " + titan.getUUID() + " 1 minecraft:player_attack by @s", "damage " + titan.getUUID() + " 1 minecraft:player_attack by @s");
		assertEquals(298 - 600 / titanShare, titan.getHealth(), 1e-3);
		run("damage " + imp.getUUID() + " 1 minecraft:player_attack by @s");
		assertEquals(0, imp.getHealth() + near.getHealth());
		assertEquals(launch, near.getDeltaMovement().y);
		assertTrue(near.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible")));
		assertEquals(10, far.getHealth());
		String by = " 1 minecraft:mob_attack by " + far.getUUID();
		ArmorSetTest.wear("@s", "bedrock");
		run("damage @s" + by);
		assertEquals(19 - 20 / bedrock, player.getHealth(), 1e-4);
		ArmorSetTest.wear("@s", "witherinium");
		player.setHealth(20);
		player.invulnerableTime = 0;
		run("damage @s" + by);
		// Clamped at 0: the crucible's Witherinium divisor of 1 takes 20, more than the 19 left.
		assertEquals(Math.max(0, 19 - 20 / witherinium), player.getHealth(), 1e-4);
		run("item replace entity @s armor.head with minecraft:air");
		player.setHealth(20);
		player.invulnerableTime = 0;
		run("damage @s" + by);
		assertEquals(0, player.getHealth());
		assertEquals(1, player.getMaxHealth());
		tick(20);
		assertTrue(imp.isRemoved() && near.isRemoved());
		assertFalse(far.isRemoved() || titan.isRemoved());
		// a player in the splash dies and respawns, and is not discarded
		ImpEntity beside = summon(TransfinityImprovedModEntities.IMP, 0, 64, 2);
		run("damage " + beside.getUUID() + by);
		assertEquals(0, player.getHealth());
		tick(20);
		assertFalse(player.isRemoved());
		assertEquals(20, player.getHealth());
	}

	@Test
	void adminiumSword() {
		sword("adminium_sword", 180, 5, 1.5, 20, 5);
	}

	@Test
	void crucible() {
		sword("crucible", 150, 10, 2, 10, 1);
	}

	@Test
	void obsidianSword() {
		sword("obsidian_sword", 350, 3, 1, 40, 20);
	}

	@Test
	void harcadiumSword() {
		sword("harcadium_sword", 250, 3, 1.2, 30, 10);
	}
}
