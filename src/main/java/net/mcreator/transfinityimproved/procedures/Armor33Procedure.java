/*
 * Resets a player's health to maximum whenever LivingDamageEvent.Pre fires for them while they
 * wear the full PREATOR set. The handler drops events with no entity and forwards the rest to the
 * private execute. That method checks for a player, then for each of the four armor slots, before
 * calling setHealth. The event's damage amount is never read or changed here; only the health
 * value the hit lands on is raised.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class Armor33Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		// Stops before execute when the event has no entity, which duplicates the null check
		// inside execute.
		if (event.getEntity() == null)
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A player with the helmet, chestplate and leggings but bare feet fails the last
		// comparison, so their health stays as it is.
		if (((entity instanceof Player || entity instanceof ServerPlayer) ? (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()
				: false) && entity instanceof LivingEntity _entity)
			_entity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
	}
}
