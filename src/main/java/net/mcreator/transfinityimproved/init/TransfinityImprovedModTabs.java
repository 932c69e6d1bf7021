/*
 * Creates the mod's own creative tab and also adds its spawn eggs to the vanilla spawn-egg tab.
 * TRANSFINITY registers a tab whose title comes from a translation key, whose icon is the crucible
 * item, and whose contents are pushed in a fixed order by a callback. buildTabContentsVanilla
 * listens for the content-building event of every tab and acts only on the spawn-egg tab. Both
 * read item holders from TransfinityImprovedModItems inside lambdas or event handlers, so get()
 * runs when a tab is drawn or filled, not when this class loads.
 */
package net.mcreator.transfinityimproved.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TransfinityImprovedModTabs {
	/**
	 * Like any deferred register, this one must be attached to the mod event bus for the tab to
	 * exist. The tab's id is this namespace plus "transfinity".
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "transfinity_improved");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TRANSFINITY = REGISTRY.register("transfinity",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.transfinity_improved.transfinity")).icon(() -> new ItemStack(TransfinityImprovedModItems.CRUCIBLE.get())).displayItems((parameters, tabData) -> {
				tabData.accept(TransfinityImprovedModItems.SUPER_SHOTGUN.get());
				tabData.accept(TransfinityImprovedModItems.BOOK_OF_ALL_KNOWLEDGE.get());
				tabData.accept(TransfinityImprovedModItems.ARGENT_STAR.get());
				tabData.accept(TransfinityImprovedModItems.MECH_CORE.get());
				tabData.accept(TransfinityImprovedModItems.CRUCIBLE.get());
				tabData.accept(TransfinityImprovedModItems.PREATOR_HELMET.get());
				tabData.accept(TransfinityImprovedModItems.PREATOR_CHESTPLATE.get());
				tabData.accept(TransfinityImprovedModItems.PREATOR_LEGGINGS.get());
				tabData.accept(TransfinityImprovedModItems.PREATOR_BOOTS.get());
				tabData.accept(TransfinityImprovedModItems.ADMINIUM_SWORD.get());
				tabData.accept(TransfinityImprovedModItems.BEDROCK_HELMET.get());
				tabData.accept(TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get());
				tabData.accept(TransfinityImprovedModItems.BEDROCK_LEGGINGS.get());
				tabData.accept(TransfinityImprovedModItems.BEDROCK_BOOTS.get());
				tabData.accept(TransfinityImprovedModItems.HARCADIUM_SWORD.get());
				tabData.accept(TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get());
				tabData.accept(TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get());
				tabData.accept(TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get());
				tabData.accept(TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get());
				tabData.accept(TransfinityImprovedModItems.OBSIDIAN_SWORD.get());
				tabData.accept(TransfinityImprovedModItems.WITHERINIUM_HELMET.get());
				tabData.accept(TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get());
				tabData.accept(TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get());
				tabData.accept(TransfinityImprovedModItems.WITHERINIUM_BOOTS.get());
				// The same spawn eggs are added again to the vanilla tab below. One item may sit
				// in several tabs, but accepting the same item twice in one tab makes vanilla
				// throw while the contents are built.
				tabData.accept(TransfinityImprovedModItems.MECH_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.THE_OLD_ONE_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.WITHER_ZILLA_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.OPTIMA_WARDEN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.ENDER_COLOSSUS_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.NETHER_COLOSSUS_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.ULTIMA_IRON_GOLEM_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.GHAST_TITAN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.ZOMBIE_PIGMAN_TITAN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.HUSK_TITAN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.ZOMBIE_TITAN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.THE_VOID_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.TITAN_FROST_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.BLAZE_TITAN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.MIGHTY_MITE_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.SNOW_GOLEM_TITAN_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.IMP_SPAWN_EGG.get());
				tabData.accept(TransfinityImprovedModItems.CREAKING_TITAN_SPAWN_EGG.get());
			}).withSearchBar().build());

	/**
	 * The class-level subscriber annotation registers this static method for the event. It is
	 * called once per tab whenever tab contents are built, so the key check keeps these eggs out
	 * of every other tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// == is enough here because resource keys are interned, so the same key is always the same
		// object. The spawn-egg tab receives these 18 eggs in the order written.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(TransfinityImprovedModItems.MECH_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.THE_OLD_ONE_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.WITHER_ZILLA_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.OPTIMA_WARDEN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ENDER_COLOSSUS_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.NETHER_COLOSSUS_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ULTIMA_IRON_GOLEM_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.GHAST_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ZOMBIE_PIGMAN_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.HUSK_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.ZOMBIE_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.THE_VOID_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.TITAN_FROST_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.BLAZE_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.MIGHTY_MITE_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.SNOW_GOLEM_TITAN_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.IMP_SPAWN_EGG.get());
			tabData.accept(TransfinityImprovedModItems.CREAKING_TITAN_SPAWN_EGG.get());
		}
	}
}
