/*
 * Keeps a Preator armor stack unbreakable and, while it has no enchantments, gives it four. The
 * rest runs only when the wearer has all four Preator pieces on. In that case a player is made
 * invulnerable, health is held at maximum, the keep-inventory and immediate-respawn game rules are
 * forced on, and the respawn point follows the player. Standing in an end portal or gateway block
 * in an End biome moves a server player to the overworld and queues a command teleport to 0 150 0.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Set;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Unit;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PreatorHelmetTickEventProcedure {
	/**
	 * x, y and z feed only the biome lookup; the portal check and the respawn point use the
	 * entity's own position, and itemstack is the piece being ticked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Written on every call, before the full-set check and independent of it, so a lone helmet
		// is still made unbreakable.
		itemstack.set(DataComponents.UNBREAKABLE, Unit.INSTANCE);
		// After the first pass the stack is enchanted, so this does not repeat. A stack that
		// already holds any other enchantment gets none of these four, and three of them are
		// requested at Integer.MAX_VALUE levels.
		if (!itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BINDING_CURSE), 10);
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), Integer.MAX_VALUE);
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), Integer.MAX_VALUE);
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), Integer.MAX_VALUE);
		}
		// A non-living entity yields ItemStack.EMPTY for every slot, which matches no Preator
		// item, so everything below needs a living entity wearing all four pieces.
		if (((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get())
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
						.getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get())
				&& ((entity instanceof LivingEntity livingEntity ? livingEntity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())) {
			// Only ever set to true in this method; onUpdateAbilities is called so the change
			// takes effect.
			if (entity instanceof Player _player) {
				_player.getAbilities().invulnerable = true;
				_player.onUpdateAbilities();
			}
			// Non-living entities compare -1 with -1 and are skipped; otherwise a lower health is
			// raised to maximum on every call, e.g. 7.5 of 20 becomes 20.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) != (entity instanceof LivingEntity _e ? _e.getMaxHealth() : -1))
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
			}
			// Both rules are written as soon as either one is off, e.g. keepInventory on with
			// immediate respawn off still sets both. On a non-server level the inner test is
			// false, so the block is entered but both writes are skipped.
			if (!((world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY))
					&& (world instanceof ServerLevel _level2 && _level2.getGameRules().getBoolean(GameRules.RULE_DO_IMMEDIATE_RESPAWN)))) {
				if (world instanceof ServerLevel _level)
					_level.getGameRules().getRule(GameRules.RULE_DO_IMMEDIATE_RESPAWN).set(true, world.getServer());
				if (world instanceof ServerLevel _level)
					_level.getGameRules().getRule(GameRules.RULE_KEEPINVENTORY).set(true, world.getServer());
			}
			// Reset on every full-set call to the block the player occupies, floored. For example,
			// 10.7, 64.2, -3.5 gives 10, 64, -4, kept with the current dimension and yaw.
			if (entity instanceof ServerPlayer serverPlayer)
				serverPlayer.setRespawnPosition(new ServerPlayer.RespawnConfig(serverPlayer.level().dimension(), BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), serverPlayer.getYRot(), true), false);
			// Entering an end portal or gateway in the End sends the player to the overworld, then to 0 150 0
			if (((((world.getBiome(BlockPos.containing(x, y, z))).is(ResourceLocation.parse("end_barrens")))
					|| ((world.getBiome(BlockPos.containing(x, y, z))).is(ResourceLocation.parse("end_highlands")))
					|| ((world.getBiome(BlockPos.containing(x, y, z))).is(ResourceLocation.parse("end_midlands"))) || ((world.getBiome(BlockPos.containing(x, y, z)))
							.is(ResourceLocation.parse("small_end_islands")))
					|| ((world.getBiome(BlockPos.containing(x, y, z))).is(ResourceLocation.parse("the_end"))))
					&& ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))).getBlock() == Blocks.END_PORTAL
							|| (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))).getBlock() == Blocks.END_GATEWAY))) {
				if (entity instanceof ServerPlayer serverPlayer && serverPlayer.level() instanceof ServerLevel serverLevel) {
					ResourceKey<Level> targetDimension = Level.OVERWORLD;
					// This return leaves the whole method, so a player already in the overworld
					// gets neither the queued teleport nor the timer reset below.
					if (serverPlayer.level().dimension() == targetDimension)
						return;
					ServerLevel nextLevel = serverLevel.getServer().getLevel(targetDimension);
					// With no overworld level the packets and the move are skipped, but the
					// command below is still queued.
					if (nextLevel != null) {
						serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						serverPlayer.teleportTo(nextLevel, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), Set.of(), serverPlayer.getYRot(), serverPlayer.getXRot(), true);
						// Abilities and each active effect are resent to the client after the
						// dimension change.
						serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(serverPlayer.getAbilities()));
						for (MobEffectInstance mobEffectInstance : serverPlayer.getActiveEffects())
							serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(serverPlayer.getId(), mobEffectInstance, false));
						serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
				// Queued for any entity that reaches this branch, not only server players. The
				// lambda re-reads the entity's level when it runs, so 0 150 0 is in whichever
				// dimension the entity is in by then.
				TransfinityImprovedMod.queueServerWork(20, () -> {
					if (!entity.level().isClientSide() && entity.getServer() != null) {
						// Runs at permission level 4 with the entity as source, so @s is the
						// entity itself.
						entity.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
										entity.level() instanceof ServerLevel _sl ? _sl : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
								"tp @s 0 150 0");
					}
				});
			}
			// Death and hurt timers are zeroed on every full-set call.
			if (entity instanceof LivingEntity _datEntL4) {
				_datEntL4.deathTime = 0;
				_datEntL4.hurtTime = 0;
			}
		}
	}
}
