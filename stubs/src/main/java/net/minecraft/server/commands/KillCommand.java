// Stand-in for Minecraft's net.minecraft.server.commands.KillCommand: kill [targets], the executor by default.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class KillCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("kill").requires(s -> s.hasPermission(2)).executes(c -> kill(c.getSource(), List.of(c.getSource().getEntityOrException())))
				.then(Commands.argument("targets", EntityArgument.entities()).executes(c -> kill(c.getSource(), EntityArgument.getEntities(c, "targets")))));
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity target : targets)
			target.kill(source.getLevel());
		source.sendSuccess(() -> Component.literal(targets.size() == 1 ? "Killed " + targets.iterator().next().getName().getString() : "Killed " + targets.size() + " entities"), true);
		return targets.size();
	}
}
