/*
 * Checks the titans' timed systems through summoned entities, damage commands and tick steps: the
 * frozen start, the low-health death tag, the attack flags and damage of a titan's hit, the strike
 * of a ball as it appears, and the killtitan command. Damage shares are checked against the
 * player's 20 max health, divided by a divisor for each armor set, while a player in no full set
 * is wiped and gets a max health modifier.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;

class TitanSystemsTest extends GameTest {
	@Test // J23
	void titanSpawnsFrozenThenMoves() {
		// The player stands near z 0.5, so the titan at z 10 has room to walk toward them once
		// free.
		ZombieTitanEntity titan = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, 0, 64, 10);
		assertTrue(titan.isInvulnerable() && titan.isNoAi() && titan.invulnerableTime == 292);
		assertTrue(run("damage " + titan.getUUID() + " 5 minecraft:player_attack by @s").contains("invulnerable"));
		// Health lowered while frozen, to show that the release restores it to 300.
		titan.setHealth(100);
		// 291 plus the one tick below add up to the 292 ticks of invulnerability, so the titan
		// frees itself on the 292nd tick.
		tick(291);
		assertTrue(titan.isNoAi() && titan.getZ() == 10);
		tick(1);
		assertFalse(titan.isInvulnerable() || titan.isNoAi());
		assertEquals(300, titan.getHealth());
		tick(5);
		// Five ticks after release the titan has moved more than a block toward the player from z
		// 10.
		assertTrue(titan.getZ() < 9, "moves to the player: " + titan.position());
	}

	@Test // J24: the tag is on for one tick per 20 ticks at 5 health or less
	void deathTagPulses() {
		ZombieTitanEntity titan = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, 0, 64, 10);
		// At 5 health the pulse is armed; ticks 19, 20 and 21 show the tag off, on and off again.
		titan.setHealth(5);
		tick(19);
		// The default true means this check passes only when the key exists and is false.
		assertFalse(titan.getPersistentData().getBooleanOr("titandeathtag", true));
		tick(1);
		assertTrue(titan.getPersistentData().getBooleanOr("titandeathtag", false));
		tick(1);
		assertFalse(titan.getPersistentData().getBooleanOr("titandeathtag", true));
	}

	@Test // J25, J26: the hit sets one attack flag for 40 ticks, takes its share from a Bedrock wearer, wipes an unarmored player and bystanders within 25
	void titanHitSetsFlagsAndDealsShare() {
		ZombieTitanEntity titan = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, 0, 64, 5);
		// From the titan at z 5, the Imp at z 29 is 24 blocks off and the one at z 32 is 27,
		// either side of the 25-block reach.
		ImpEntity near = summon(TransfinityImprovedModEntities.IMP, 0, 64, 29), far = summon(TransfinityImprovedModEntities.IMP, 0, 64, 32);
		// A second titan in reach shows that the hit spares titans.
		BlazeTitanEntity other = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 20);
		List<EntityDataAccessor<Boolean>> flags = List.of(ZombieTitanEntity.DATA_isattacking, ZombieTitanEntity.DATA_iskicking, ZombieTitanEntity.DATA_isroundhouse, ZombieTitanEntity.DATA_isslash);
		ArmorSetTest.wear("@s", "bedrock");
		String hit = "damage @s 1 minecraft:mob_attack by " + titan.getUUID();
		run(hit);
		// In a full Bedrock set the player takes the 1 damage plus a 20 / 11 share, leaving about
		// 17.18.
		assertEquals(19 - 20 / 11.0, player.getHealth(), 1e-4);
		int selector = titan.getEntityData().get(ZombieTitanEntity.DATA_attackselector);
		for (int i = 0; i < 4; i++)
			assertEquals(i + 1 == selector, titan.getEntityData().get(flags.get(i)));
		assertEquals(0, near.getHealth());
		assertEquals(10, far.getHealth());
		assertEquals(300, other.getHealth());
		// Taking off the boots breaks the full Bedrock set, so the next hit wipes the player.
		run("item replace entity @s armor.feet with minecraft:air");
		// Clears the hurt cooldown from the first hit, which would otherwise absorb the second.
		player.invulnerableTime = 0;
		run(hit);
		assertEquals(0, player.getHealth());
		// The wipe also empties the head slot and adds the cooked max health modifier.
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertTrue(player.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:cooked")));
		// After the 40-tick attack window the selector is back to 0 and every flag is off.
		tick(40);
		assertEquals(0, titan.getEntityData().get(ZombieTitanEntity.DATA_attackselector));
		assertTrue(flags.stream().noneMatch(titan.getEntityData()::get));
		assertTrue(near.isRemoved() && !far.isRemoved() && !other.isRemoved());
	}

	@Test // J29: each player within 50 of a ball that appears is struck by its set, or wiped
	void ballAppearingStrikesNearbyPlayers() {
		// With the full Witherinium set the fire ball at z 45, about 44.5 blocks away, takes a 20
		// / 15 share, leaving about 18.67.
		ArmorSetTest.wear("@s", "witherinium");
		summon(TransfinityImprovedModEntities.FIRE_BALL, 0, 64, 45);
		assertEquals(20 - 20 / 15.0, player.getHealth(), 1e-4);
		run("item replace entity @s armor.head with minecraft:air");
		// The energy ball at z 52 is about 51.5 blocks away, beyond 50, so the now unarmored
		// player is untouched.
		summon(TransfinityImprovedModEntities.ENERGY_BALL, 0, 64, 52);
		assertEquals(20 - 20 / 15.0, player.getHealth(), 1e-4);
		// The snow ball at z -45 is about 45.5 blocks away and the helmet is gone, so the player
		// is wiped and gets cooked1.
		summon(TransfinityImprovedModEntities.SNOW_BALL, 0, 64, -45);
		assertEquals(0, player.getHealth());
		assertTrue(player.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:cooked1")));
	}

	@Test
	void killtitanKillsTitansOnly() {
		ZombieTitanEntity titan = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, 0, 64, 5);
		ImpEntity imp = summon(TransfinityImprovedModEntities.IMP, 0, 64, 8);
		// With no target the command kills nothing, not even the player running it.
		run("killtitan");
		assertFalse(titan.isRemoved() || player.isDeadOrDying());
		// With @e the command kills only titans: the titan dies with reason KILLED, while the Imp
		// and the player live.
		run("killtitan @e");
		assertEquals(Entity.RemovalReason.KILLED, titan.getRemovalReason());
		assertEquals(0, titan.getHealth());
		assertFalse(imp.isRemoved() || player.isDeadOrDying());
	}
}
