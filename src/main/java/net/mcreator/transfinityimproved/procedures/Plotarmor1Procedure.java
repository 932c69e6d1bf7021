/*
 * Before each hit on an entity wearing all four Plot Armor pieces, stores a fresh 1-or-2 value in
 * that entity's attached variables and flags them as changed.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.mcreator.transfinityimproved.network.TransfinityImprovedModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * On every hit against an entity in full Plot Armor, rolls the value that decides whether that hit
 * is cancelled. It runs at high priority, before the handler that reads the roll.
 */
@EventBusSubscriber
public class Plotarmor1Procedure {
	/**
	 * HIGH priority makes the write happen before default-priority handlers of the same event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Passes no event, which changes nothing here since the event is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Every one of the four slots must hold its exact item. A non-living entity reads empty
		// stacks and never qualifies.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
			// Mth.nextInt is inclusive at both ends, so this yields 1 or 2. A new RandomSource is
			// created on every hit.
			entity.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES).deathselectorforplotarmor = Mth.nextInt(RandomSource.create(), 1, 2);
			entity.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
