// Stand-in for Minecraft's net.minecraft.server.commands.DataCommands: data get entity <target> prints what the stand-in holds of it.
package net.minecraft.server.commands;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;

public class DataCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only data get entity <target> is registered, with no path or scale, unlike Minecraft,
		// which also has merge, modify and remove and reads blocks and storage.
		dispatcher.register(Commands.literal("data").requires(s -> s.hasPermission(2)).then(Commands.literal("get").then(Commands.literal("entity").then(Commands.argument("target", EntityArgument.entity()).executes(c -> {
			Entity entity = EntityArgument.getEntity(c, "target");
			c.getSource().sendSuccess(() -> Component.literal(describe(entity)), false);
			return 1;
		})))));
	}

	/**
	 * Minecraft prints the entity's NBT; this builds a text summary from getters instead, then
	 * adds the values of static EntityDataAccessor fields and the names of started AnimationState
	 * fields found on each class below Entity.
	 */
	public static String describe(Entity entity) {
		StringBuilder out = new StringBuilder(entity + " " + EntityType.getKey(entity.getType()) + " " + entity.getUUID());
		out.append("\n  position ").append(entity.position()).append(", motion ").append(entity.getDeltaMovement()).append(", tickCount ").append(entity.tickCount);
		out.append("\n  invulnerable ").append(entity.isInvulnerable()).append(", invulnerableTime ").append(entity.invulnerableTime).append(", fire ").append(entity.getRemainingFireTicks()).append(", frozen ")
				.append(entity.getTicksFrozen()).append(entity.isRemoved() ? ", removed " + entity.getRemovalReason() : "");
		if (entity instanceof LivingEntity living) {
			out.append("\n  health ").append(living.getHealth()).append("/").append(living.getMaxHealth()).append(", deathTime ").append(living.deathTime).append(", hurtTime ").append(living.hurtTime)
					.append(", swinging ").append(living.swinging);
			if (!living.getActiveEffects().isEmpty())
				out.append("\n  effects ").append(living.getActiveEffects());
			for (AttributeInstance attribute : living.getAttributes().getInstances())
				if (!attribute.getModifiers().isEmpty() || attribute.getBaseValue() != attribute.getAttribute().value().getDefaultValue())
					out.append("\n  attribute ").append(BuiltInRegistries.ATTRIBUTE.getKey(attribute.getAttribute().value())).append(" = ").append(attribute.getValue()).append(" (base ").append(attribute.getBaseValue())
							.append(attribute.getModifiers().isEmpty() ? "" : ", modifiers " + attribute.getModifiers()).append(")");
			List<String> equipment = new ArrayList<>();
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (!living.getItemBySlot(slot).isEmpty())
					equipment.add(slot.name().toLowerCase() + "=" + living.getItemBySlot(slot));
			if (!equipment.isEmpty())
				out.append("\n  equipment ").append(equipment);
		}
		if (entity instanceof Mob mob)
			out.append("\n  noAi ").append(mob.isNoAi()).append(", target ").append(mob.getTarget());
		if (entity instanceof Player player)
			out.append("\n  abilities ").append(player.getAbilities());
		if (!entity.getPersistentData().isEmpty())
			out.append("\n  persistent data ").append(entity.getPersistentData());
		Map<String, Object> synced = new LinkedHashMap<>();
		List<String> animations = new ArrayList<>();
		for (Class<?> type = entity.getClass(); type != Entity.class; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				try {
					field.setAccessible(true);
					if (Modifier.isStatic(field.getModifiers()) && field.getType() == EntityDataAccessor.class && entity.getEntityData().getAll().containsKey(field.get(null)))
						synced.put(field.getName(), entity.getEntityData().get((EntityDataAccessor<?>) field.get(null)));
					else if (!Modifier.isStatic(field.getModifiers()) && field.getType() == AnimationState.class && ((AnimationState) field.get(entity)).isStarted())
						animations.add(field.getName());
				} catch (ReflectiveOperationException | RuntimeException e) {
					// a field the stand-in may not read is left out
				}
		if (!synced.isEmpty())
			out.append("\n  synced data ").append(synced);
		if (!animations.isEmpty())
			out.append("\n  started animations ").append(animations);
		return out.toString();
	}
}
