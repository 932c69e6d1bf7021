/*
 * Runs each titan's attack counter and checks what its tick adds to the level. balls counts the
 * spawn lines for a named ball at a given height in tick output; aiming summons a titan at 0 64
 * 10, targets the player and presets a persistent counter; last returns the last matching entity
 * in iteration order; and assertVec compares a velocity within 1e-9. Most tests set a counter one
 * below a step, tick once, and check the balls spawned, their velocity, a laser or beam data flag
 * and the counter's reset to 0. The last two tests check the ball aura's drain and doom, and the
 * limits on targets and range.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.EnergyBallEntity;
import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Each titan's own attack, fired from its tick as the level runs it (J35–J49), and the balls' aura (J28).
 */
class EntityBehaviourTest extends GameTest {
	/** How many balls of that name the output shows added at height y. */
	static int balls(String out, String name, int y) {
		// The pattern takes "+ ", the name, a bracketed word, " at (", any x, then y with ".00",
		// so only balls spawned at that exact height count.
		Matcher m = Pattern.compile("\\+ " + name + " \\[\\w+\\] at \\([^,]+, " + y + "\\.00,").matcher(out);
		int n = 0;
		while (m.find())
			n++;
		return n;
	}

	/** A titan summoned at 0 64 10, still held by its spawn freeze, aiming at the player, its counter set. */
	Mob aiming(String id, String counter, double value) {
		run("summon transfinity_improved:" + id + " 0 64 10");
		Mob titan = last(Mob.class);
		titan.setTarget(player);
		titan.getPersistentData().putDouble(counter, value);
		return titan;
	}

	<T extends Entity> T last(Class<T> type) {
		// Later matches replace earlier ones, and null comes back when none match.
		T found = null;
		for (Entity entity : level.getAllEntities())
			if (type.isInstance(entity))
				found = type.cast(entity);
		return found;
	}

	static void assertVec(double x, double y, double z, Vec3 v) {
		assertEquals(x, v.x, 1e-9);
		assertEquals(y, v.y, 1e-9);
		assertEquals(z, v.z, 1e-9);
	}

	@Test
	void blazeTitanClosesInStrikesAndDropsFireBallsAtThePlayer() {
		summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 10);
		String out = tick(200);
		assertTrue(out.contains("Player [" + player.getUUID().toString().substring(0, 8) + "] hurt by minecraft:mob_attack by Blaze Titan"), out);
		// Fire balls appear at height 114, 50 above the ground level the titan stands on.
		assertTrue(balls(out, "Fire Ball", 114) >= 1, out);
	}

	@Test
	void frostAndVoidDropTheirBallAtFiftyAndHundredTargetedTicks() {
		for (String[] titan : new String[][] { { "titan_frost", "Snow Ball" }, { "the_void", "Energy Ball" } }) {
			Mob mob = aiming(titan[0], "blaze1", 48);
			// From 48 the first tick drops nothing and the second, at 50, drops one ball.
			assertEquals(0, balls(tick(1), titan[1], 114));
			assertEquals(1, balls(tick(1), titan[1], 114));
			// The velocity is 0.3 times the offset from the ball at 0 114 10 to the player at 0.5
			// 64 0.5.
			assertVec(0.5 * 0.3, -50 * 0.3, -9.5 * 0.3, last(Entity.class).getDeltaMovement());
			// From 99 the tick at 100 drops the second ball and resets the counter to 0.
			mob.getPersistentData().putDouble("blaze1", 99);
			assertEquals(1, balls(tick(1), titan[1], 114));
			assertEquals(0, mob.getPersistentData().getDoubleOr("blaze1", -1));
			mob.discard();
		}
	}

	@Test
	void snowGolemAndMightyMiteShootOneBallEverySixtyTargetedTicks() {
		Mob golem = aiming("snow_golem_titan", "snow1", 59);
		assertEquals(1, balls(tick(1), "Snow Ball", 114));
		assertVec(0.5 * 0.3, -50 * 0.3, -9.5 * 0.3, last(Entity.class).getDeltaMovement());
		assertEquals(0, golem.getPersistentData().getDoubleOr("snow1", -1));
		golem.discard();
		// the mite's ball starts at the mite, aimed from there
		Mob mite = aiming("mighty_mite", "mite1", 59);
		// The mite's ball spawns at height 64, level with the player, so its y velocity is 0.
		assertEquals(1, balls(tick(1), "Energy Ball", 64));
		assertVec(0.5 * 0.3, 0, -9.5 * 0.3, last(EnergyBallEntity.class).getDeltaMovement());
		assertEquals(0, mite.getPersistentData().getDoubleOr("mite1", -1));
	}

	@Test
	void colossiAndGhastRainBallsAndColossiFireTheirLaser() {
		EnderColossusEntity ender = (EnderColossusEntity) aiming("ender_colossus", "colossus1", 299);
		// One tick from 299 rains five energy balls, the last moving at (1, -3, 1).
		assertEquals(5, balls(tick(1), "Energy Ball", 114));
		assertVec(1, -3, 1, last(Entity.class).getDeltaMovement());
		// 399 turns the laser on and 499 turns it off and resets the counter.
		ender.getPersistentData().putDouble("colossus1", 399);
		tick(1);
		assertTrue(ender.getEntityData().get(EnderColossusEntity.DATA_laser));
		ender.getPersistentData().putDouble("colossus1", 499);
		tick(1);
		assertFalse(ender.getEntityData().get(EnderColossusEntity.DATA_laser));
		assertEquals(0, ender.getPersistentData().getDoubleOr("colossus1", -1));
		ender.discard();
		NetherColossusEntity nether = (NetherColossusEntity) aiming("nether_colossus", "colossus2", 299);
		// The nether colossus rains its fire balls from 134, 70 above the ground, falling straight
		// down.
		assertEquals(5, balls(tick(1), "Fire Ball", 134));
		assertVec(0, -3, 0, last(Entity.class).getDeltaMovement());
		nether.getPersistentData().putDouble("colossus2", 399);
		tick(1);
		assertTrue(nether.getEntityData().get(NetherColossusEntity.DATA_laser));
		nether.getPersistentData().putDouble("colossus2", 499);
		tick(1);
		assertFalse(nether.getEntityData().get(NetherColossusEntity.DATA_laser));
		nether.discard();
		Mob ghast = aiming("ghast_titan", "ghast1", 99);
		// The ghast titan drops ten fire balls in one tick at 99 and resets.
		assertEquals(10, balls(tick(1), "Fire Ball", 134));
		assertEquals(0, ghast.getPersistentData().getDoubleOr("ghast1", -1));
	}

	@Test
	void wardenLaserCreakingBeamAndGolemSwingsFollowTheirCounters() {
		OptimaWarrdenEntity warden = (OptimaWarrdenEntity) aiming("optima_warden", "warden1", 259);
		tick(1);
		assertTrue(warden.getEntityData().get(OptimaWarrdenEntity.DATA_laser));
		warden.getPersistentData().putDouble("warden1", 299);
		tick(1);
		assertFalse(warden.getEntityData().get(OptimaWarrdenEntity.DATA_laser));
		warden.discard();
		CreakingTitanEntity creaking = (CreakingTitanEntity) aiming("creaking_titan", "creaking1", 399);
		// AI is turned on here so that the beam's switching it off can be seen.
		creaking.setNoAi(false);
		tick(1);
		assertTrue(creaking.getEntityData().get(CreakingTitanEntity.DATA_kamehameha));
		assertTrue(creaking.isNoAi());
		creaking.getPersistentData().putDouble("creaking1", 499);
		tick(1);
		assertFalse(creaking.getEntityData().get(CreakingTitanEntity.DATA_kamehameha));
		assertFalse(creaking.isNoAi());
		creaking.discard();
		LivingEntity golem = aiming("ultima_iron_golem", "golem1", 98);
		tick(1);
		assertFalse(golem.swinging);
		tick(1);
		// From 98 the golem is not swinging after one tick and is swinging after the second.
		assertTrue(golem.swinging);
	}

	@Test
	void aBallDrainsTitansAndDoomsOtherMobsNearIt() {
		LivingEntity blaze = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 40);
		ImpEntity imp = summon(TransfinityImprovedModEntities.IMP, 20, 64, 20);
		Entity ball = summon(TransfinityImprovedModEntities.FIRE_BALL, 0, 64, 20);
		tick(1);
		assertTrue(ball.isInvulnerable());
		// One tick near the ball takes 1/400 of the titan's 300 health, leaving 299.25.
		assertEquals(300 - 300 / 400.0, blaze.getHealth(), 1e-3);
		tick(98);
		// The imp keeps 10 health for 99 ticks, drops to 0 with the cooked1 modifier on the 100th,
		// and is removed 20 ticks later.
		assertEquals(10, imp.getHealth());
		tick(1);
		assertEquals(0, imp.getHealth());
		assertTrue(imp.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:cooked1")));
		tick(20);
		assertTrue(imp.isRemoved());
	}

	@Test
	void countersAndAuraKeepToTheirTargetsAndBounds() {
		// a titan beyond follow range gets no target, so its counter waits and nothing falls
		Mob far = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 40);
		far.getPersistentData().putDouble("blaze1", 49);
		CreakingTitanEntity creaking = summon(TransfinityImprovedModEntities.CREAKING_TITAN, 0, 64, -40);
		// Over 81 ticks the counter stays at 49 and no fire ball falls.
		assertEquals(0, balls(tick(81), "Fire Ball", 114));
		assertEquals(null, far.getTarget());
		assertEquals(49, far.getPersistentData().getDoubleOr("blaze1", -1));
		// a creaking that loses its target mid-beam still ends the beam and moves again
		creaking.setTarget(player);
		creaking.getPersistentData().putDouble("creaking1", 399);
		tick(1);
		creaking.setTarget(null);
		// Once the target is gone, the beam still ends and AI comes back within 100 ticks.
		tick(100);
		assertFalse(creaking.getEntityData().get(CreakingTitanEntity.DATA_kamehameha));
		assertFalse(creaking.isNoAi());
		// a ball's aura leaves the creaking titan alone, and a mob beyond 50 blocks
		ImpEntity outside = summon(TransfinityImprovedModEntities.IMP, 0, 64, 50);
		// The snow ball is 20 blocks from the creaking titan and 70 from the imp.
		summon(TransfinityImprovedModEntities.SNOW_BALL, 0, 64, -20);
		tick(130);
		assertEquals(300, creaking.getHealth());
		assertTrue(outside.isAlive());
	}
}
