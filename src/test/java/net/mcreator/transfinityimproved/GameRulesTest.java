/*
 * Checks the limits of the set and weapon rules: damage with no attacker stays plain, Preator on a
 * non-player or on a client-side player gives no effects, and a set with one piece off gives
 * neither Preator's invulnerability, effects or healing nor plot armor's change to its death
 * selector. The client case builds a Player on a new ClientLevel and posts EntityTickEvent.Pre to
 * the event bus directly.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.entity.ImpEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.network.TransfinityImprovedModVariables;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

class GameRulesTest extends GameTest {
	@Test // a hit with no attacker, and a Preator wearer that is not a player or is on the client, get nothing
	void noAttackerNonPlayerOrClientSide() {
		ImpEntity imp = summon(TransfinityImprovedModEntities.IMP, 0, 64, 8);
		// The damage command names no attacker, so the sword's hold adds nothing: the imp loses
		// exactly 1 and keeps its max health.
		run("item replace entity @s weapon.mainhand with transfinity_improved:adminium_sword", "damage " + imp.getUUID() + " 1");
		assertEquals(9, imp.getHealth());
		assertEquals(10, imp.getMaxHealth());
		ArmorSetTest.wear(imp.getUUID().toString(), "preator");
		tick(1);
		assertTrue(imp.getActiveEffects().isEmpty());
		// An anonymous subclass stands in for a client player, because Player itself cannot be
		// built directly.
		Player client = new Player(new ClientLevel(Level.OVERWORLD, level.registryAccess())) {
		};
		for (EquipmentSlot slot : EquipmentSlot.values())
			client.setItemSlot(slot, imp.getItemBySlot(slot));
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(client));
		assertTrue(client.getActiveEffects().isEmpty());
	}

	@Test // three pieces of a set are no set
	void missingArmorPiece() {
		ArmorSetTest.wear("@s", "preator");
		run("item replace entity @s armor.legs with minecraft:air");
		player.setHealth(10);
		tick(1);
		assertFalse(player.getAbilities().invulnerable);
		assertTrue(player.getActiveEffects().isEmpty());
		// Health staying at 10 shows that no healing came from the broken set.
		assertEquals(10, player.getHealth());
		ArmorSetTest.wear("@s", "plot_armor");
		run("item replace entity @s armor.head with minecraft:air");
		player.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES).deathselectorforplotarmor = 1;
		run("damage @s 1");
		assertEquals(9, player.getHealth());
		// With the helmet off, a hit deals its full 1 point and the plot armor selector keeps its
		// value of 1.
		assertEquals(1, player.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES).deathselectorforplotarmor);
	}
}
