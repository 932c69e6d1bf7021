// Stand-in for Minecraft's net.minecraft.server.commands.DamageCommand: damage <target> <amount> [<damageType>] [by <entity>].
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

public class DamageCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only the by <entity> form is parsed here; Minecraft's damage command also takes at
		// <location> and by <entity> from <cause>.
		dispatcher.register(Commands.literal("damage").requires(s -> s.hasPermission(2)).then(Commands.argument("target", EntityArgument.entity()).then(Commands.argument("amount", FloatArgumentType.floatArg(0))
				.executes(c -> damage(c.getSource(), EntityArgument.getEntity(c, "target"), FloatArgumentType.getFloat(c, "amount"), ResourceLocation.withDefaultNamespace("generic"), null))
				.then(Commands.argument("damageType", ResourceLocationArgument.id())
						.executes(c -> damage(c.getSource(), EntityArgument.getEntity(c, "target"), FloatArgumentType.getFloat(c, "amount"), ResourceLocationArgument.getId(c, "damageType"), null))
						.then(Commands.literal("by").then(Commands.argument("entity", EntityArgument.entity()).executes(c -> damage(c.getSource(), EntityArgument.getEntity(c, "target"), FloatArgumentType.getFloat(c, "amount"),
								ResourceLocationArgument.getId(c, "damageType"), EntityArgument.getEntity(c, "entity")))))))));
	}

	private static int damage(CommandSourceStack source, Entity target, float amount, ResourceLocation type, Entity by) throws CommandSyntaxException {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, type);
		DamageSource damageSource;
		try {
			damageSource = new DamageSource(source.getLevel().holderOrThrow(key), by, by);
		} catch (IllegalStateException e) {
			throw new CommandSyntaxException("Unknown damage type " + type);
		}
		if (!target.hurtServer(source.getLevel(), damageSource, amount))
			throw new CommandSyntaxException("Target either isn't able to receive damage or is invulnerable");
		source.sendSuccess(() -> Component.literal("Applied " + amount + " damage to " + target.getName().getString()), true);
		return 1;
	}
}
