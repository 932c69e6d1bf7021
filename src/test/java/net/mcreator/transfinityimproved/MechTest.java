/*
 * Drives the MECH's two weapons through the fire keys, as a player would, and checks what a shot
 * does to mobs, to the shooter and to a block in the line of fire. Each test summons a MECH and
 * Imps on the x 0 line, presses keys and steps ticks with console commands, then reads entity
 * data, health and the WALL block. Keys stay down across ticks until released, so releaseKeys runs
 * after every test.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.entity.MECHEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.procedures.FlameThrowerFireProcedure;
import net.mcreator.transfinityimproved.procedures.MinigunFireProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * The player stands at 0.5 64 0.5 looking along +Z, so a block at 0 65 4 is in the line of fire.
 */
class MechTest extends GameTest {
	private static final BlockPos WALL = new BlockPos(0, 65, 4);

	/**
	 * Runs even when a test fails before its own release, so a fire key left down cannot fire in
	 * the next test's world.
	 */
	@AfterEach
	void releaseKeys() {
		run("key fire1key release", "key fire2key release");
	}

	/**
	 * Always at x 0 and y 64, so z is the distance along the player's line of fire.
	 */
	private MECHEntity mech(double z) {
		return summon(TransfinityImprovedModEntities.MECH, 0, 64, z);
	}

	private ImpEntity imp(double z) {
		return summon(TransfinityImprovedModEntities.IMP, 0, 64, z);
	}

	/**
	 * Resets the wall to bedrock before each check, so the result shows only that tick's shot: AIR
	 * means the minigun broke it, SOUL_FIRE means the flamethrower set it alight, BEDROCK means
	 * nothing fired; flag 3 updates neighbours and sends the change to clients.
	 */
	private Block wallAfterTick() {
		level.setBlock(WALL, Blocks.BEDROCK.defaultBlockState(), 3);
		tick(1);
		return level.getBlockState(WALL).getBlock();
	}

	@Test
	void fire1FiresTheMinigunUntilReleased() {
		MECHEntity mech = mech(0);
		ImpEntity imp = imp(8), behind = imp(12);
		// Slowness and freezing on the rear Imp let the test check that the MECH's own Slowness
		// handling touches only the MECH.
		behind.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 0));
		behind.setTicksFrozen(50);
		run("key fire1key press", "tick step 1");
		assertTrue(mech.getEntityData().get(MECHEntity.DATA_Minigun));
		// While the minigun runs, the MECH carries Slowness at amplifier 3, and it loses it after
		// release.
		assertEquals(3, mech.getActiveEffects().stream().filter(e -> e.getEffect() == MobEffects.SLOWNESS).findFirst().orElseThrow().getAmplifier());
		assertEquals(0, imp.getHealth());
		// The Imp at z 12, behind the one killed at z 8, keeps its full 10 health.
		assertEquals(10, behind.getHealth());
		// the MECH's handler leaves other entities' Slowness and freezing alone
		assertTrue(behind.hasEffect(MobEffects.SLOWNESS) && behind.getTicksFrozen() > 0);
		assertEquals(20, player.getHealth());
		assertEquals(10, mech.getHealth());
		assertSame(Blocks.AIR, wallAfterTick());
		run("key fire1key release");
		assertSame(Blocks.BEDROCK, wallAfterTick());
		assertFalse(mech.getEntityData().get(MECHEntity.DATA_Minigun));
		assertFalse(mech.hasEffect(MobEffects.SLOWNESS));
	}

	@Test
	void fire2FiresTheFlamethrowerUntilReleased() {
		MECHEntity mech = mech(0);
		ImpEntity imp = imp(8);
		// Both fire keys are released after each test, so only fire2 is down here and the minigun
		// flag must stay off.
		run("key fire2key press", "tick step 1");
		assertEquals(0, imp.getHealth());
		assertTrue(imp.getRemainingFireTicks() > 0);
		assertEquals(0, player.getRemainingFireTicks() + mech.getRemainingFireTicks());
		assertFalse(mech.getEntityData().get(MECHEntity.DATA_Minigun));
		assertSame(Blocks.SOUL_FIRE, wallAfterTick());
		run("key fire2key release");
		assertSame(Blocks.BEDROCK, wallAfterTick());
	}

	@Test
	void weaponsNeedAMechWithinFiftyBlocksAndALookDirectionAndSpareTitans() {
		// At z 60 the MECH is beyond the 50-block reach, so pressing both keys neither starts the
		// minigun nor hurts the Imp.
		MECHEntity far = mech(60);
		ImpEntity imp = imp(8);
		ZombieTitanEntity titan = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, 0, 64, 5);
		run("key fire1key press", "key fire2key press", "tick step 1");
		assertFalse(far.getEntityData().get(MECHEntity.DATA_Minigun));
		assertEquals(10, imp.getHealth());
		// A zero look direction, or one too short to normalise, fires nothing, and ends.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
			MinigunFireProcedure.execute(level, player, player, 64, new Vec3(-0.0, 0, 0), player.getEyePosition());
			FlameThrowerFireProcedure.execute(level, player, player, 16, new Vec3(1e-9, 0, 0), player.getEyePosition());
		});
		assertEquals(10, imp.getHealth());
		// With a MECH in range the flames pass the titan in front and burn the Imp behind it.
		run("key fire1key release");
		mech(0);
		tick(1);
		assertEquals(0, imp.getHealth());
		assertEquals(0, titan.getRemainingFireTicks());
		assertEquals(300, titan.getHealth());
	}
}
