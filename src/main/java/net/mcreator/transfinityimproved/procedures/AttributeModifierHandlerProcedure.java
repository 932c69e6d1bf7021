/*
 * Removes the bedrock, plot armor and witherinium set bonuses from any living entity whose four
 * armor slots no longer hold the matching full set. Before each entity tick, the private execute
 * checks the three sets in turn with the same pattern. If any slot differs from its set piece and
 * any of that set's three modifier IDs is still on MAX_HEALTH, ARMOR or ARMOR_TOUGHNESS, all three
 * IDs are removed. The bedrockarmor1 to bedrockarmor3 IDs are the ones the bedrock tick procedures
 * add while the full set is worn, so both sides must keep the same strings.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The annotation registers this class's static SubscribeEvent methods on the event bus, so
 * onEntityTick needs no manual registration.
 */
@EventBusSubscriber
public class AttributeModifierHandlerProcedure {
	/**
	 * This fires for every ticking entity, not only players, so non-living entities also pass
	 * through execute and are filtered out by the LivingEntity patterns in its modifier checks.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same cleanup for one entity without an event; execute never reads
	 * the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Strips the set-bonus modifiers once a full armor set is no longer worn.
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity exits before any slot or attribute is read.
		if (entity == null)
			return;
		// Non-living entities read ItemStack.EMPTY in every slot, so this first half is true for
		// them. The second half needs a LivingEntity in each of its three checks, which keeps them
		// out. Example: a player wears a bedrock helmet, chestplate and leggings with iron boots,
		// and bedrockarmor1 is still on MAX_HEALTH. The player enters the block, and all three
		// bedrock modifiers are removed, even if only that one was present.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() != TransfinityImprovedModItems.BEDROCK_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() != TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() != TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() != TransfinityImprovedModItems.BEDROCK_BOOTS.get())
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor1"))) || (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttribute(Attributes.ARMOR).hasModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor2"))) || entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor3")))) {
			// The three removals run one after another, whichever single modifier made the
			// condition true, so a partly stripped set is fully cleared in the same tick.
			if (entity instanceof LivingEntity _livEnt1)
				_livEnt1.getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor1"));
			if (entity instanceof LivingEntity _livEnt2)
				_livEnt2.getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor2"));
			if (entity instanceof LivingEntity _livEnt3)
				_livEnt3.getAttribute(Attributes.ARMOR_TOUGHNESS).removeModifier(ResourceLocation.parse("transfinity_improved:bedrockarmor3"));
		}
		// The same check runs for the plot armor pieces and plotarmor IDs. It runs even when the
		// bedrock block above removed something, because each set is handled on its own.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() != TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() != TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() != TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() != TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get())
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:plotarmor1"))) || (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttribute(Attributes.ARMOR).hasModifier(ResourceLocation.parse("transfinity_improved:plotarmor2"))) || entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(ResourceLocation.parse("transfinity_improved:plotarmor3")))) {
			if (entity instanceof LivingEntity _livEnt1)
				_livEnt1.getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("transfinity_improved:plotarmor1"));
			if (entity instanceof LivingEntity _livEnt2)
				_livEnt2.getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse("transfinity_improved:plotarmor2"));
			if (entity instanceof LivingEntity _livEnt3)
				_livEnt3.getAttribute(Attributes.ARMOR_TOUGHNESS).removeModifier(ResourceLocation.parse("transfinity_improved:plotarmor3"));
		}
		// The same check runs for the witherinium pieces and witherarmor IDs.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() != TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem() != TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() != TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() != TransfinityImprovedModItems.WITHERINIUM_BOOTS.get())
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("transfinity_improved:witherarmor1"))) || (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttribute(Attributes.ARMOR).hasModifier(ResourceLocation.parse("transfinity_improved:witherarmor2"))) || entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttribute(Attributes.ARMOR_TOUGHNESS).hasModifier(ResourceLocation.parse("transfinity_improved:witherarmor3")))) {
			if (entity instanceof LivingEntity _livEnt1)
				_livEnt1.getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("transfinity_improved:witherarmor1"));
			if (entity instanceof LivingEntity _livEnt2)
				_livEnt2.getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse("transfinity_improved:witherarmor2"));
			if (entity instanceof LivingEntity _livEnt3)
				_livEnt3.getAttribute(Attributes.ARMOR_TOUGHNESS).removeModifier(ResourceLocation.parse("transfinity_improved:witherarmor3"));
		}
	}
}
