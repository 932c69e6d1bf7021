/*
 * Drives the two bosses through the helpers inherited from GameTest: each test summons entities at
 * fixed coordinates, advances the level with tick, and checks the returned text and the entities'
 * state. The Wither Zilla tests cover its drain on titans, the removal of other mobs, its chat
 * lines, its persistent "tagName" counter, its sparing of a full Preator wearer and its survival
 * of kill. The Old One tests cover banishing, the DATA_god counter wrapping at 300 with its
 * shockwave, explosions, smoke and laser, and which mobs it spares, discards or pulls. Counters
 * are preset just below a step so one tick reaches that step.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.client.particle.BigSmokeParticle;
import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

/**
 * The two bosses' own ticks: Wither Zilla's aura and cycle (J30), The Old One's banishing and attacks (J31).
 */
class BossTest extends GameTest {
	@Test
	void witherZillaDrainsTitansDoomsTheRestAndRunsItsCycle() {
		WitherZillaEntity zilla = summon(TransfinityImprovedModEntities.WITHER_ZILLA, 0, 64, 20);
		LivingEntity blaze = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 60);
		Entity imp = summon(TransfinityImprovedModEntities.IMP, 10, 64, 20);
		String out = tick(1);
		// The blaze titan ends the tick three below the 300 health the ball test also starts it
		// from, and it stays vulnerable.
		assertEquals(297, blaze.getHealth(), 1e-3);
		assertFalse(blaze.isInvulnerable());
		assertTrue(imp.isRemoved());
		// Both chat lines come from the same single tick in which the imp was removed.
		assertTrue(out.contains("[chat] Ur COOKED :(") && out.contains("[chat] The WITHERZILLA will consume your WORLD D:"), out);
		assertTrue(out.contains("+ entity.minecraft.wither_skull"), out);
		assertTrue(zilla.isInvulnerable());
		assertTrue(zilla.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:witherzillaisgod")));
		// Presetting the counter puts the next tick on the step where night, thunder and a
		// lightning bolt all appear.
		zilla.getPersistentData().putDouble("tagName", 19);
		out = tick(1);
		assertTrue(out.contains("time set to 18000") && out.contains("weather thunder") && out.contains("+ entity.minecraft.lightning_bolt"), out);
		// At 299 the next tick removes the drained titan, and the tick after that finds the
		// counter back at 0, so the cycle restarts.
		zilla.getPersistentData().putDouble("tagName", 299);
		tick(1);
		assertTrue(blaze.isRemoved());
		tick(1);
		assertEquals(0, zilla.getPersistentData().getDoubleOr("tagName", -1));
	}

	@Test
	void witherZillaSparesFullPreatorPushesWhatIsCloseAndOutlivesKill() {
		// With the whole Preator set on, the player is neither doomed nor stripped of armor, and
		// no "COOKED" line is sent.
		ArmorSetTest.wear("@p", "preator");
		WitherZillaEntity zilla = summon(TransfinityImprovedModEntities.WITHER_ZILLA, 0, 64, 5);
		Entity nether = summon(TransfinityImprovedModEntities.NETHER_COLOSSUS, 0, 64, 60);
		String out = tick(1);
		assertTrue(player.isInvulnerable());
		assertFalse(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertFalse(out.contains("COOKED"), out);
		// The player's z motion equals the boss's look vector z, so the push takes the boss's
		// facing as its direction.
		assertEquals(zilla.getLookAngle().z, player.getDeltaMovement().z, 1e-9);
		// the Nether Colossus is missing from its titan list, so it is killed like any mob
		assertTrue(nether.isRemoved());
		// Forty ticks after kill the boss is still present and deathTime has not advanced, so it
		// never starts its death sequence.
		run("kill " + zilla.getUUID());
		tick(40);
		assertFalse(zilla.isRemoved());
		assertEquals(0, zilla.deathTime);
	}

	@Test
	void theOldOneBanishesMobsAndStrikesEveryThreeHundredTicks() {
		TheOldOneEntity one = summon(TransfinityImprovedModEntities.THE_OLD_ONE, 0, 64, 20);
		LivingEntity imp = summon(TransfinityImprovedModEntities.IMP, 10, 64, 20);
		String out = tick(1);
		// Banishing moves the imp to y -1024 and zeroes both its health and its base max health in
		// one tick.
		assertEquals(-1024, imp.getY());
		assertEquals(0, imp.getHealth());
		assertEquals(0, imp.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
		assertFalse(imp.isRemoved()); // younger than 20 ticks: left to die
		assertTrue(one.isInvulnerable() && one.isNoGravity());
		// The boss leaves bedrock at its own block position.
		assertEquals(Blocks.BEDROCK, level.getBlockState(new BlockPos(0, 64, 20)).getBlock());
		assertTrue(out.contains("+ entity.minecraft.lightning_bolt"), out);
		assertEquals(1, one.getEntityData().get(TheOldOneEntity.DATA_god));
		// At 299 the next tick completes the 300-tick cycle: chat and night, DATA_god back to 0,
		// the shockwave flag and swing, and at least one of the three attack flags.
		one.getEntityData().set(TheOldOneEntity.DATA_god, 299);
		out = tick(1);
		assertTrue(out.contains("[chat] CTHULU banned %entity% from this world") && out.contains("time set to 18000"), out);
		assertEquals(0, one.getEntityData().get(TheOldOneEntity.DATA_god));
		assertTrue(one.getEntityData().get(TheOldOneEntity.DATA_shockwave) && one.swinging);
		assertTrue(one.getEntityData().get(TheOldOneEntity.DATA_attack1) || one.getEntityData().get(TheOldOneEntity.DATA_attack2) || one.getEntityData().get(TheOldOneEntity.DATA_attack3));
		out = tick(20);
		// Splitting on the phrase gives one more piece than it has matches, so 20 matches over 20
		// ticks means one explosion per tick.
		assertEquals(20, out.split("explosion of power 25").length - 1, out);
		assertTrue(out.contains("sound transfinity_improved:big_boom"), out);
		assertTrue(out.contains("particles transfinity_improved:big_smoke x200"), out);
		// A hit on the boss adds 500 smoke particles, more than the 200 per tick of the shockwave.
		assertTrue(run("damage " + one.getUUID() + " 5").contains("particles transfinity_improved:big_smoke x500"));
		// The client particle engine's newest particle is a BigSmokeParticle, so the mod's
		// particle type builds that class.
		assertInstanceOf(BigSmokeParticle.class, Minecraft.getInstance().particleEngine.getLastParticle());
		// At 899 the next tick turns the laser on.
		one.getPersistentData().putDouble("theoldone1", 899);
		tick(1);
		assertTrue(one.getEntityData().get(TheOldOneEntity.DATA_laser));
	}

	@Test
	void theOldOneSparesPlayersAndMechsDiscardsOlderMobsAndPullsFromAfar() {
		Entity mech = summon(TransfinityImprovedModEntities.MECH, 10, 64, 20);
		// This imp is summoned far off and ticked 20 times so that it is older than 20 ticks when
		// teleported next to the boss.
		LivingEntity old = summon(TransfinityImprovedModEntities.IMP, 500, 64, 20);
		LivingEntity far = summon(TransfinityImprovedModEntities.IMP, 100, 64, 20);
		tick(20);
		run("tp " + old.getUUID() + " 20 64 20");
		summon(TransfinityImprovedModEntities.THE_OLD_ONE, 0, 64, 20);
		tick(1);
		// The player's x stays at 0.5, so players are not pulled.
		assertEquals(0.5, player.getX(), 1e-9);
		assertTrue(mech.isAlive());
		assertTrue(old.isRemoved());
		// The imp 100 blocks along x gets a velocity of -100 times 0.07 in x, toward the boss, and
		// stays alive.
		assertEquals(-100 * 0.07, far.getDeltaMovement().x, 1e-9);
		assertTrue(far.isAlive());
	}
}
