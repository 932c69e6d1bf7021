// Stand-in for Minecraft's net.minecraft.server.commands.WeatherCommand: weather clear|rain|thunder.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class WeatherCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("weather").requires(s -> s.hasPermission(2)).then(Commands.literal("clear").executes(c -> set(c.getSource(), false, false, "clear")))
				.then(Commands.literal("rain").executes(c -> set(c.getSource(), true, false, "rain"))).then(Commands.literal("thunder").executes(c -> set(c.getSource(), true, true, "rain & thunder"))));
	}

	private static int set(CommandSourceStack source, boolean raining, boolean thundering, String name) {
		// No duration argument: the weather always lasts 6000 ticks here, where Minecraft picks a
		// random span.
		source.getLevel().setWeatherParameters(raining ? 0 : 6000, raining ? 6000 : 0, raining, thundering);
		source.sendSuccess(() -> Component.literal("Set the weather to " + name), true);
		return 1;
	}
}
