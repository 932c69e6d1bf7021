// Stand-in for Minecraft's net.minecraft.server.commands.TickCommand: tick step [n] runs n server ticks.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class TickCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("tick").requires(s -> s.hasPermission(3)).then(Commands.literal("step").executes(c -> step(c.getSource(), 1))
				.then(Commands.argument("time", IntegerArgumentType.integer(1)).executes(c -> step(c.getSource(), IntegerArgumentType.getInteger(c, "time"))))));
	}

	private static int step(CommandSourceStack source, int ticks) {
		// Runs n ticks right away; Minecraft's tick step instead lets a frozen game advance n
		// ticks.
		for (int i = 0; i < ticks; i++)
			source.getServer().tickServer();
		source.sendSuccess(() -> Component.literal("Stepped " + ticks + " ticks"), true);
		return ticks;
	}
}
