/*
 * Reacts when an entity joins a level. If the entity is an energy ball, fire ball or snow ball,
 * each player within a cube reaching 50 blocks each way from it is affected once, based on the
 * full armour set that player wears. A full Preator set restores health to max, and full Bedrock,
 * Plot Armor and Witherinium sets lose max health divided by 50, 25 and 15. Any other player gets
 * the cooked1 negative infinite max health modifier and negative infinite health. Players who come
 * into range after the projectile joins are not touched by this handler.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.entity.EnergyBallEntity;
import net.mcreator.transfinityimproved.entity.FireBallEntity;
import net.mcreator.transfinityimproved.entity.SnowBallEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class FireBallSnowBallAndEnergyBallPlayerDamageHandlerProcedure {
	/**
	 * Passes the event's level and joining entity to the shared body.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other code run the same logic without an event. The body never reads the event, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof EnergyBallEntity || entity instanceof FireBallEntity || entity instanceof SnowBallEntity) {
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// This is the same 100-block cube around the projectile as in the tick procedure,
				// ordered nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// ServerPlayer extends Player, so the first test alone admits every player.
					// The projectile itself is skipped.
					if (!(entityiterator == entity) && (entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
						// The sets are tried in the order Preator, Bedrock, Plot Armor,
						// Witherinium, and the first complete set wins. A mixed or partial set
						// falls through to the final branch.
						if ((((entityiterator instanceof LivingEntity livingEntity1 ? livingEntity1.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
								&& ((entityiterator instanceof LivingEntity livingEntity3 ? livingEntity3.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()))
								&& (((entityiterator instanceof LivingEntity livingEntity5 ? livingEntity5.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
										&& ((entityiterator instanceof LivingEntity livingEntity7 ? livingEntity7.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()))) {
							// Health is set straight to max, so a Preator wearer is healed rather
							// than harmed.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth(entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
						} else if ((((entityiterator instanceof LivingEntity livingEntity9 ? livingEntity9.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get())
								&& ((entityiterator instanceof LivingEntity livingEntity11 ? livingEntity11.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()))
								&& (((entityiterator instanceof LivingEntity livingEntity13 ? livingEntity13.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get())
										&& ((entityiterator instanceof LivingEntity livingEntity15 ? livingEntity15.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()))) {
							// Only max health is divided: a player at 20 of 20 health drops to 20
							// - 20 / 50 = 19.6.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 50.0));
						} else if ((((entityiterator instanceof LivingEntity livingEntity17 ? livingEntity17.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get())
								&& ((entityiterator instanceof LivingEntity livingEntity19 ? livingEntity19.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()))
								&& (((entityiterator instanceof LivingEntity livingEntity21 ? livingEntity21.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get())
										&& ((entityiterator instanceof LivingEntity livingEntity23 ? livingEntity23.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()))) {
							// With 20 max health, each projectile takes 20 / 25 = 0.8 health, so
							// 25 projectiles bring a full, unhealed player to zero.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 25.0));
						} else if ((((entityiterator instanceof LivingEntity livingEntity25 ? livingEntity25.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get())
								&& ((entityiterator instanceof LivingEntity livingEntity27 ? livingEntity27.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()))
								&& (((entityiterator instanceof LivingEntity livingEntity29 ? livingEntity29.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get())
										&& ((entityiterator instanceof LivingEntity livingEntity31 ? livingEntity31.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()))) {
							// With 20 max health, each projectile takes about 1.33 health, so
							// fifteen projectiles empty a full bar.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) / 15.0));
						} else {
							// The id check keeps cooked1 from being added twice when several
							// projectiles spawn near the same player. It is added as a permanent
							// modifier, so it stays on max health after this call.
							if (entityiterator instanceof LivingEntity _entity) {
								AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked1"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
								if (!_entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(modifier.id()))
									_entity.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(modifier);
							}
							// setHealth clamps into the range 0 to max health, so the negative
							// infinite value leaves the player at zero health.
							if (entityiterator instanceof LivingEntity livingEntity39)
								livingEntity39.setHealth(Float.NEGATIVE_INFINITY);
						}
					}
				}
			}
		}
	}

}
