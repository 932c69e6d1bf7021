// Stand-in for Mojang's Brigadier com.mojang.brigadier.arguments.FloatArgumentType (Brigadier is not served here).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
	private final float minimum;

	private FloatArgumentType(float minimum) {
		this.minimum = minimum;
	}

	public static FloatArgumentType floatArg(float minimum) {
		return new FloatArgumentType(minimum);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}

	@Override
	public Float parse(StringReader reader) throws CommandSyntaxException {
		// Reads the whole word as a double; real Brigadier's readFloat reads only number
		// characters.
		float value = (float) reader.readDouble();
		if (value < minimum)
			throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + value);
		return value;
	}
}
