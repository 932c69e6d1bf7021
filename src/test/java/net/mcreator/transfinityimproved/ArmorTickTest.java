/*
 * Game tests check what worn armor pieces do on their tick, reading results back through data get
 * entity text and attribute lookups. wearAndTick equips a full set on the nearest player, runs one
 * tick and returns that player's data dump. count() tallies literal matches of a substring in the
 * dump. hasBonus() requires modifiers named prefix plus 1, 2 and 3 on max health, armor and armor
 * toughness respectively. The tests cover self-enchanting stacks, set effects and modifiers,
 * Preator's game-rule and respawn changes, and pieces acting only from their own worn slot on
 * stacks not already enchanted.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;

/**
 * What each worn armor piece's tick does: self-enchanting and set bonuses (J10, J12–J14), worn through the console.
 */
class ArmorTickTest extends GameTest {
	/**
	 * This is the text the dump prints after an item id for an unbreakable stack. The leading
	 * space keeps it attached to the id in the expected strings.
	 */
	static final String UNBREAKABLE = " {minecraft:unbreakable=INSTANCE}";

	static String wearAndTick(String set) {
		// "@p" means the nearest player, the same one later read by data get and player.
		ArmorSetTest.wear("@p", set);
		tick(1);
		return run("data get entity @p");
	}

	static int count(String text, String part) {
		// The part is quoted so characters such as '{' or '[' match literally, and limit -1 keeps
		// trailing empty pieces. Pieces minus one then equals the number of matches: "aXbX" split
		// on "X" gives 3 pieces, so the count is 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	boolean hasBonus(String prefix) {
		// All three modifiers must be present, each on its own attribute. If any one is missing,
		// the result is false.
		return player.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:" + prefix + "1"))
				&& player.getAttribute(Attributes.ARMOR).hasModifier(ResourceLocation.parse("transfinity_improved:" + prefix + "2"))
				&& player.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(ResourceLocation.parse("transfinity_improved:" + prefix + "3"));
	}

	@Test
	void preatorHelmetAndLeggingsEnchantThemselvesSetTheRulesAndTheRespawnPoint() {
		// The player is moved first, so the respawn point set by the armor is expected at 5 64 7.
		run("tp @p 5 64 7");
		String data = wearAndTick("preator");
		// Exactly two stacks, the helmet and the leggings, carry this enchantment set. Those are
		// the only Preator pieces with a tick.
		assertEquals(2, count(data, UNBREAKABLE + " enchantments{minecraft:binding_curse=10, minecraft:protection=255, minecraft:thorns=255, minecraft:unbreaking=255}"), data);
		assertTrue(data.contains("legs=transfinity_improved:preator_leggings" + UNBREAKABLE), data);
		// The chestplate is printed with no components, directly before the enchanted helmet.
		assertTrue(data.contains("chest=transfinity_improved:preator_chestplate, head=transfinity_improved:preator_helmet" + UNBREAKABLE), data);
		// Wearing the set switches keepInventory and immediate respawn on for the level.
		assertTrue(level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY));
		assertTrue(level.getGameRules().getBoolean(GameRules.RULE_DO_IMMEDIATE_RESPAWN));
		assertEquals(new BlockPos(5, 64, 7), player.getRespawnConfig().pos());
	}

	@Test
	void fullBedrockSetEnchantsEachPieceAndGivesItsBonus() {
		String data = wearAndTick("bedrock");
		// All four bedrock pieces enchant themselves, since each has its own tick procedure.
		assertEquals(4, count(data, UNBREAKABLE + " enchantments{minecraft:protection=255, minecraft:thorns=255}"), data);
		assertTrue(hasBonus("bedrockarmor"));
		// Every effect shows only 2 ticks left after one tick, so the effects last only while the
		// set keeps ticking.
		assertTrue(data.contains("effects [minecraft:regeneration x256, 2 ticks, minecraft:fire_resistance x256, 2 ticks, minecraft:resistance x256, 2 ticks, minecraft:absorption x256, 2 ticks, "
				+ "minecraft:strength x10, 2 ticks, minecraft:dolphins_grace x10, 2 ticks, minecraft:speed x10, 2 ticks]"), data);
	}

	@Test
	void fullWitheriniumSetGivesItsBonusAndLeavesTheStacks() {
		String data = wearAndTick("witherinium");
		assertTrue(hasBonus("witherarmor"));
		assertTrue(data.contains("effects [minecraft:regeneration x20, 2 ticks, minecraft:resistance x256, 2 ticks, minecraft:health_boost x20, 2 ticks, minecraft:speed x10, 2 ticks]"), data);
		// No stack in the dump gains unbreakable or enchantments; the Witherinium procedures are
		// passed only the wearer.
		assertFalse(data.contains("unbreakable") || data.contains("enchantments"), data);
	}

	@Test
	void fullPlotSetGivesItsBonusAndOnlyTheBootsEnchant() {
		String data = wearAndTick("plot_armor");
		assertTrue(hasBonus("plotarmor"));
		assertTrue(data.contains("effects [minecraft:regeneration x256, 2 ticks, minecraft:resistance x256, 2 ticks, minecraft:health_boost x20, 2 ticks, minecraft:speed x10, 2 ticks]"), data);
		// Only the boots have a tick, so only they enchant, and the leggings print bare.
		assertTrue(data.contains("feet=transfinity_improved:plot_armor_boots" + UNBREAKABLE + " enchantments{minecraft:protection=255}, legs=transfinity_improved:plot_armor_leggings, "), data);
		// A single "unbreakable" in the whole dump rules out any other changed piece.
		assertEquals(1, count(data, "unbreakable"), data);
	}

	@Test
	void piecesTickOnlyWornEnchantOnlyBareStacksAndNeedTheFullSetForBonuses() {
		// The bedrock helmet is worn on the head, while the bedrock chestplate is held in the main
		// hand, a slot its check does not match.
		run("item replace entity @p armor.head with transfinity_improved:bedrock_helmet", "item replace entity @p weapon.mainhand with transfinity_improved:bedrock_chestplate");
		ItemStack legs = new ItemStack(TransfinityImprovedModItems.PREATOR_LEGGINGS.get());
		// Leggings that already carry Protection 1 are set directly, rather than through a
		// command.
		legs.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 1);
		player.setItemSlot(EquipmentSlot.LEGS, legs);
		tick(1);
		String data = run("data get entity @p");
		// The worn helmet enchants itself as usual.
		assertTrue(data.contains("head=transfinity_improved:bedrock_helmet" + UNBREAKABLE + " enchantments{minecraft:protection=255, minecraft:thorns=255}"), data);
		// The held chestplate stays bare because its procedure never ran.
		assertTrue(data.contains("mainhand=transfinity_improved:bedrock_chestplate, "), data);
		// The pre-enchanted leggings gain unbreakable but keep Protection at 1 instead of reaching
		// 255.
		assertTrue(data.contains("legs=transfinity_improved:preator_leggings" + UNBREAKABLE + " enchantments{minecraft:protection=1}"), data);
		// A single bedrock piece is not a full set, so no bonus is added.
		assertFalse(hasBonus("bedrockarmor"));
		// The lone helmet and leggings give no effects, do not turn keepInventory on and set no
		// respawn point.
		assertTrue(player.getActiveEffects().isEmpty());
		assertFalse(level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY));
		assertEquals(null, player.getRespawnConfig());
	}
}
