/*
 * Game tests summon entities, change their synced flags, health, motion or swing, and step the
 * server. They then read which animation states are started from the text that data get entity
 * prints. started() cuts the bracketed list out of that text after its marker, and returns "[]"
 * when the marker is absent. The tests check the states each entity starts on spawn, the states
 * added when conditions are set, and how states drop once their conditions end, including how long
 * a still entity waits before state 0 appears.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * The animation states each entity's tick starts and stops from their conditions, as `data get entity` shows them (J27).
 */
class AnimationStateTest extends GameTest {
	/**
	 * The entity is found by UUID, so the command reaches it wherever it was summoned.
	 */
	static String started(Entity entity) {
		String out = run("data get entity " + entity.getUUID());
		int at = out.indexOf("started animations ");
		// 19 is the length of "started animations ", so the substring starts at the list's opening
		// bracket. It runs to the first ']' after the marker, inclusive.
		return at < 0 ? "[]" : out.substring(at + 19, out.indexOf(']', at) + 1);
	}

	@Test
	void eachTitanStartsTheStatesItsConditionsGive() {
		EnderColossusEntity ender = summon(TransfinityImprovedModEntities.ENDER_COLOSSUS, 0, 64, 30);
		BlazeTitanEntity blaze = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 30, 64, 0);
		ZombieTitanEntity zombie = summon(TransfinityImprovedModEntities.ZOMBIE_TITAN, -30, 64, 0);
		MightyMiteEntity mite = summon(TransfinityImprovedModEntities.MIGHTY_MITE, 0, 64, -30);
		tick(1);
		// spawn clips play from the first tick; the blaze has none
		assertEquals("[animationState1]", started(ender));
		// The blaze has no state on spawn, so its later state 1 must come from the attacking flag.
		assertEquals("[]", started(blaze));
		assertEquals("[animationState1]", started(zombie));
		assertEquals("[animationState3]", started(mite));
		ender.getEntityData().set(EnderColossusEntity.DATA_isbiting, true);
		ender.getEntityData().set(EnderColossusEntity.DATA_laser, true);
		// Health 1, together with the biting and laser flags, gives the colossus three conditions
		// at once. After the next tick they add three states beside its spawn state.
		ender.setHealth(1);
		blaze.getEntityData().set(BlazeTitanEntity.DATA_isattacking, true);
		zombie.getEntityData().set(ZombieTitanEntity.DATA_iskicking, true);
		zombie.getEntityData().set(ZombieTitanEntity.DATA_isslash, true);
		// Horizontal motion plus a swing make the mite add states 2 and 4 to its spawn state 3.
		mite.setDeltaMovement(0.2, 0, 0);
		mite.swing(InteractionHand.MAIN_HAND, true);
		tick(1);
		assertEquals("[animationState1, animationState4, animationState6, animationState7]", started(ender));
		assertEquals("[animationState1]", started(blaze));
		assertEquals("[animationState1, animationState4, animationState6]", started(zombie));
		assertEquals("[animationState2, animationState3, animationState4]", started(mite));
	}

	@Test
	void statesStopWhenTheirConditionsEndAndIdleWaitsForStillness() {
		EnderColossusEntity ender = summon(TransfinityImprovedModEntities.ENDER_COLOSSUS, 0, 64, 30);
		Entity oldOne = summon(TransfinityImprovedModEntities.THE_OLD_ONE, 500, 64, 500);
		ender.getEntityData().set(EnderColossusEntity.DATA_isbiting, true);
		// After 70 ticks with biting still set, the colossus shows its spawn state plus one more.
		// The old one, far away and untouched, shows only state 1.
		tick(70);
		assertEquals("[animationState1, animationState7]", started(ender));
		assertEquals("[animationState1]", started(oldOne));
		ender.getEntityData().set(EnderColossusEntity.DATA_isbiting, false);
		// One tick after biting is cleared, the colossus drops that state at once, while the old
		// one has started state 0.
		tick(1);
		assertEquals("[animationState1]", started(ender));
		assertEquals("[animationState0, animationState1]", started(oldOne));
		// After 29 more motionless ticks, the colossus has also started state 0.
		tick(29);
		assertEquals("[animationState0, animationState1]", started(ender));
		// Any horizontal motion removes state 0 on the very next tick.
		ender.setDeltaMovement(0.1, 0, 0);
		tick(1);
		assertEquals("[animationState1]", started(ender));
		ender.setDeltaMovement(Vec3.ZERO);
		// Stopping and swinging does not bring state 0 straight back. It reappears only after 7
		// ticks, counting the 1 here and the 6 below.
		ender.swing(InteractionHand.MAIN_HAND, true);
		tick(1);
		assertEquals("[animationState1]", started(ender));
		tick(6);
		assertEquals("[animationState0, animationState1]", started(ender));
	}

	@Test
	void blazeAttackClipStartsWithItsHitAndStopsWhenTheFlagResets() {
		BlazeTitanEntity blaze = summon(TransfinityImprovedModEntities.BLAZE_TITAN, 0, 64, 3);
		// Within 45 ticks the tick output shows a melee hit from the blaze, and its attack clip,
		// state 1, has started.
		assertTrue(tick(45).contains("hurt by minecraft:mob_attack by Blaze Titan"));
		assertEquals("[animationState1]", started(blaze));
		// 25 ticks later state 1 is gone again, with nothing reset by the test itself.
		tick(25);
		assertEquals("[]", started(blaze));
	}
}
