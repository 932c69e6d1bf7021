/*
 * Checks what the mod registers: its entity types with their categories and sizes, its 42 items
 * with spawn eggs matched to their types and armor slots taken from name suffixes, the creative
 * tab contents and order, the health of each summoned type, and the invulnentity and titanentity
 * tags. modEntries narrows a registry to the mod's namespace, and tabItems turns a tab's display
 * stacks into item id strings for comparison.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModTabs;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;

class ContentTest extends GameTest {
	private static final String MOD = "transfinity_improved";
	private static final TagKey<EntityType<?>> TITANS = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(MOD + ":titanentity"));

	/**
	 * The list follows the registry's key order, which the sizes string below depends on.
	 */
	private static <T> List<T> modEntries(Registry<T> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(MOD)).map(registry::getValue).toList();
	}

	private static List<String> tabItems(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList();
	}

	@Test
	void registersEntityTypesWithCategoriesAndSizesAndItems() {
		String sizes = "";
		for (EntityType<?> type : modEntries(BuiltInRegistries.ENTITY_TYPE)) {
			String path = EntityType.getKey(type).getPath();
			sizes += path + " " + type.getWidth() + " " + type.getHeight() + ", ";
			// The imp is the only type not in the MONSTER category.
			assertEquals(path.equals("imp") ? MobCategory.CREATURE : MobCategory.MONSTER, type.getCategory(), path);
		}
		assertEquals("wither_zilla 0.6 1.8, snow_golem_titan 0.6 2.0, ultima_iron_golem 0.6 3.0, optima_warden 0.6 3.0, blaze_titan 0.6 2.0, ender_colossus 0.6 3.0, "
				+ "zombie_titan 0.6 2.0, titan_frost 0.6 2.0, the_void 0.6 2.0, energy_ball 1.0 1.0, fire_ball 0.6 1.8, snow_ball 1.0 1.0, mech 0.5 2.0, the_old_one 0.6 1.8, "
				+ "nether_colossus 0.6 3.0, imp 0.6 1.8, ghast_titan 2.0 2.0, mighty_mite 0.4 0.3, zombie_pigman_titan 0.6 2.0, husk_titan 0.6 2.0, creaking_titan 0.6 2.0, ", sizes);
		List<Item> items = modEntries(BuiltInRegistries.ITEM);
		assertEquals(42, items.size());
		int eggs = 0, armor = 0;
		List<String> pieces = List.of("helmet", "chestplate", "leggings", "boots");
		for (Item item : items) {
			String path = BuiltInRegistries.ITEM.getKey(item).getPath();
			if (item instanceof SpawnEggItem egg) {
				eggs++;
				assertEquals(path, EntityType.getKey(egg.getType(new ItemStack(item))).getPath() + "_spawn_egg");
			}
			// The suffix after the last underscore picks the slot: "plot_armor_helmet" gives
			// "helmet", index 0, HEAD, while "adminium_sword" gives "sword", index -1, and so no
			// slot.
			int piece = pieces.indexOf(path.substring(path.lastIndexOf('_') + 1));
			EquipmentSlot slot = piece < 0 ? null : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET).get(piece);
			assertEquals(slot, item.getEquipmentSlot(), path);
			armor += piece < 0 ? 0 : 1;
		}
		assertEquals(18, eggs);
		// 16 armor pieces make the four sets of four.
		assertEquals(16, armor);
	}

	@Test
	void modTabListsItsItemsInOrderAndTheSpawnEggTabGetsTheEggs() {
		List<String> mod = tabItems(TransfinityImprovedModTabs.TRANSFINITY.get());
		assertEquals(Arrays.stream(("super_shotgun book_of_all_knowledge argent_star mech_core crucible preator_helmet preator_chestplate preator_leggings preator_boots adminium_sword "
				+ "bedrock_helmet bedrock_chestplate bedrock_leggings bedrock_boots harcadium_sword plot_armor_helmet plot_armor_chestplate plot_armor_leggings plot_armor_boots "
				+ "obsidian_sword witherinium_helmet witherinium_chestplate witherinium_leggings witherinium_boots mech_spawn_egg the_old_one_spawn_egg wither_zilla_spawn_egg "
				+ "optima_warden_spawn_egg ender_colossus_spawn_egg nether_colossus_spawn_egg ultima_iron_golem_spawn_egg ghast_titan_spawn_egg zombie_pigman_titan_spawn_egg "
				+ "husk_titan_spawn_egg zombie_titan_spawn_egg the_void_spawn_egg titan_frost_spawn_egg blaze_titan_spawn_egg mighty_mite_spawn_egg snow_golem_titan_spawn_egg "
				+ "imp_spawn_egg creaking_titan_spawn_egg").split(" ")).map(p -> MOD + ":" + p).toList(), mod);
		// The vanilla spawn-egg tab gets the same eggs in the same order.
		List<String> eggs = mod.stream().filter(id -> id.endsWith("_spawn_egg")).toList();
		assertEquals(18, eggs.size());
		// Every tab other than the mod's must stay empty except the vanilla spawn-egg tab, which
		// must hold exactly the mod's eggs in the mod tab's order.
		for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB.holders())
			if (tab.value() != TransfinityImprovedModTabs.TRANSFINITY.get())
				assertEquals(tab.key().equals(CreativeModeTabs.SPAWN_EGGS) ? eggs : List.of(), tabItems(tab.value()), tab.key().toString());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyTypeIsSummonedWithItsAttributes() {
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> holder : TransfinityImprovedModEntities.REGISTRY.getEntries()) {
			// The raw cast lets the wildcard holder go to the generic summon helper.
			LivingEntity entity = (LivingEntity) summon((DeferredHolder) holder, 0, 64, 20);
			// Spawning at full max health shows each type's attribute values were applied.
			assertEquals(entity.getMaxHealth(), entity.getHealth(), holder.getId().toString());
		}
	}

	@Test
	void theTagsHoldTheirMembers() {
		List<String> invulnerable = List.of("the_old_one", "wither_zilla", "mech", "energy_ball", "fire_ball", "snow_ball");
		TagKey<EntityType<?>> invulnTag = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(MOD + ":invulnentity"));
		for (EntityType<?> type : modEntries(BuiltInRegistries.ENTITY_TYPE)) {
			String path = EntityType.getKey(type).getPath();
			assertEquals(invulnerable.contains(path), type.is(invulnTag), path);
			// Every mod type outside the invulnerable list is tagged a titan, except the imp.
			assertEquals(!invulnerable.contains(path) && !path.equals("imp"), type.is(TITANS), path);
		}
	}
}
