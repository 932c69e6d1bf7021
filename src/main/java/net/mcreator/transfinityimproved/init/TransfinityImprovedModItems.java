/*
 * Declares the mod's items under the transfinity_improved namespace by queuing each one on a
 * shared NeoForge deferred register. The static fields hold handles that resolve to the real item
 * only after registration has run. Every entry goes through the private register helper, which
 * gives the register three things: an item name, a factory that builds the item from its
 * properties, and fresh default properties. Armor sets register one item per slot from nested
 * piece classes. Spawn eggs wrap an entity type that is looked up from the entities class only
 * when the factory runs.
 */
package net.mcreator.transfinityimproved.init;

import java.util.function.Function;

import net.mcreator.transfinityimproved.item.AdminiumSwordItem;
import net.mcreator.transfinityimproved.item.ArgentStarItem;
import net.mcreator.transfinityimproved.item.BedrockItem;
import net.mcreator.transfinityimproved.item.BookOfAllKnowledgeItem;
import net.mcreator.transfinityimproved.item.CrucibleItem;
import net.mcreator.transfinityimproved.item.HarcadiumSwordItem;
import net.mcreator.transfinityimproved.item.MechCoreItem;
import net.mcreator.transfinityimproved.item.ObsidianSwordItem;
import net.mcreator.transfinityimproved.item.PlotArmorItem;
import net.mcreator.transfinityimproved.item.PreatorItem;
import net.mcreator.transfinityimproved.item.SuperShotgunItem;
import net.mcreator.transfinityimproved.item.WitheriniumItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static handles. Callers use CRUCIBLE.get() and the others once registration has
 * finished, because before that there is no item behind a handle.
 */
public class TransfinityImprovedModItems {
	/**
	 * Declared first because Java runs static initializers from top to bottom. Every field below
	 * calls register, which reads REGISTRY, so a later declaration would leave it null at that
	 * point. The items reach the game only once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("transfinity_improved");
	/**
	 * Each name becomes the path of the item id in this namespace, so "crucible" yields
	 * transfinity_improved:crucible, and names must be unique within this register.
	 */
	public static final DeferredItem<Item> CRUCIBLE = register("crucible", CrucibleItem::new);
	/**
	 * The four Preator pieces use separate nested constructors, one per armor slot, so each slot
	 * is its own registered item with its own id. The Bedrock, Plot Armor and Witherinium sets
	 * below follow the same pattern.
	 */
	public static final DeferredItem<Item> PREATOR_HELMET = register("preator_helmet", PreatorItem.Helmet::new);
	public static final DeferredItem<Item> PREATOR_CHESTPLATE = register("preator_chestplate", PreatorItem.Chestplate::new);
	public static final DeferredItem<Item> PREATOR_LEGGINGS = register("preator_leggings", PreatorItem.Leggings::new);
	public static final DeferredItem<Item> PREATOR_BOOTS = register("preator_boots", PreatorItem.Boots::new);
	/**
	 * The entity lookup sits inside the lambda, so
	 * TransfinityImprovedModEntities.WITHER_ZILLA.get() is not called when this class loads. It
	 * runs only when the item register invokes the factory, and by then the entity handle must
	 * already be bound. Every spawn egg here repeats this shape.
	 */
	public static final DeferredItem<Item> WITHER_ZILLA_SPAWN_EGG = register("wither_zilla_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.WITHER_ZILLA.get(), properties));
	public static final DeferredItem<Item> SNOW_GOLEM_TITAN_SPAWN_EGG = register("snow_golem_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.SNOW_GOLEM_TITAN.get(), properties));
	public static final DeferredItem<Item> ULTIMA_IRON_GOLEM_SPAWN_EGG = register("ultima_iron_golem_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ULTIMA_IRON_GOLEM.get(), properties));
	public static final DeferredItem<Item> OPTIMA_WARDEN_SPAWN_EGG = register("optima_warden_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.OPTIMA_WARDEN.get(), properties));
	public static final DeferredItem<Item> BLAZE_TITAN_SPAWN_EGG = register("blaze_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.BLAZE_TITAN.get(), properties));
	public static final DeferredItem<Item> ENDER_COLOSSUS_SPAWN_EGG = register("ender_colossus_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ENDER_COLOSSUS.get(), properties));
	public static final DeferredItem<Item> ZOMBIE_TITAN_SPAWN_EGG = register("zombie_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ZOMBIE_TITAN.get(), properties));
	public static final DeferredItem<Item> TITAN_FROST_SPAWN_EGG = register("titan_frost_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.TITAN_FROST.get(), properties));
	public static final DeferredItem<Item> THE_VOID_SPAWN_EGG = register("the_void_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.THE_VOID.get(), properties));
	public static final DeferredItem<Item> MECH_SPAWN_EGG = register("mech_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.MECH.get(), properties));
	public static final DeferredItem<Item> THE_OLD_ONE_SPAWN_EGG = register("the_old_one_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.THE_OLD_ONE.get(), properties));
	/**
	 * Items with their own class pass its constructor directly, since that constructor already
	 * accepts the Item.Properties the helper supplies.
	 */
	public static final DeferredItem<Item> BOOK_OF_ALL_KNOWLEDGE = register("book_of_all_knowledge", BookOfAllKnowledgeItem::new);
	public static final DeferredItem<Item> NETHER_COLOSSUS_SPAWN_EGG = register("nether_colossus_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.NETHER_COLOSSUS.get(), properties));
	public static final DeferredItem<Item> IMP_SPAWN_EGG = register("imp_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.IMP.get(), properties));
	public static final DeferredItem<Item> GHAST_TITAN_SPAWN_EGG = register("ghast_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.GHAST_TITAN.get(), properties));
	public static final DeferredItem<Item> MIGHTY_MITE_SPAWN_EGG = register("mighty_mite_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.MIGHTY_MITE.get(), properties));
	public static final DeferredItem<Item> ARGENT_STAR = register("argent_star", ArgentStarItem::new);
	public static final DeferredItem<Item> MECH_CORE = register("mech_core", MechCoreItem::new);
	public static final DeferredItem<Item> SUPER_SHOTGUN = register("super_shotgun", SuperShotgunItem::new);
	public static final DeferredItem<Item> ZOMBIE_PIGMAN_TITAN_SPAWN_EGG = register("zombie_pigman_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.ZOMBIE_PIGMAN_TITAN.get(), properties));
	public static final DeferredItem<Item> HUSK_TITAN_SPAWN_EGG = register("husk_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.HUSK_TITAN.get(), properties));
	public static final DeferredItem<Item> BEDROCK_HELMET = register("bedrock_helmet", BedrockItem.Helmet::new);
	public static final DeferredItem<Item> BEDROCK_CHESTPLATE = register("bedrock_chestplate", BedrockItem.Chestplate::new);
	public static final DeferredItem<Item> BEDROCK_LEGGINGS = register("bedrock_leggings", BedrockItem.Leggings::new);
	public static final DeferredItem<Item> BEDROCK_BOOTS = register("bedrock_boots", BedrockItem.Boots::new);
	public static final DeferredItem<Item> PLOT_ARMOR_HELMET = register("plot_armor_helmet", PlotArmorItem.Helmet::new);
	public static final DeferredItem<Item> PLOT_ARMOR_CHESTPLATE = register("plot_armor_chestplate", PlotArmorItem.Chestplate::new);
	public static final DeferredItem<Item> PLOT_ARMOR_LEGGINGS = register("plot_armor_leggings", PlotArmorItem.Leggings::new);
	public static final DeferredItem<Item> PLOT_ARMOR_BOOTS = register("plot_armor_boots", PlotArmorItem.Boots::new);
	public static final DeferredItem<Item> WITHERINIUM_HELMET = register("witherinium_helmet", WitheriniumItem.Helmet::new);
	public static final DeferredItem<Item> WITHERINIUM_CHESTPLATE = register("witherinium_chestplate", WitheriniumItem.Chestplate::new);
	public static final DeferredItem<Item> WITHERINIUM_LEGGINGS = register("witherinium_leggings", WitheriniumItem.Leggings::new);
	public static final DeferredItem<Item> WITHERINIUM_BOOTS = register("witherinium_boots", WitheriniumItem.Boots::new);
	public static final DeferredItem<Item> ADMINIUM_SWORD = register("adminium_sword", AdminiumSwordItem::new);
	public static final DeferredItem<Item> OBSIDIAN_SWORD = register("obsidian_sword", ObsidianSwordItem::new);
	public static final DeferredItem<Item> HARCADIUM_SWORD = register("harcadium_sword", HarcadiumSwordItem::new);
	public static final DeferredItem<Item> CREAKING_TITAN_SPAWN_EGG = register("creaking_titan_spawn_egg", properties -> new SpawnEggItem(TransfinityImprovedModEntities.CREAKING_TITAN.get(), properties));

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		// A new Item.Properties is created on each call, so no two items share one properties
		// object.
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
