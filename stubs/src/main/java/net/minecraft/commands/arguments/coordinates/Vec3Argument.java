// Stand-in for Minecraft's net.minecraft.commands.arguments.coordinates.Vec3Argument: three coordinates, each absolute or ~relative.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

/**
 * Whole absolute numbers stay as typed, unlike Minecraft's vec3(), which adds 0.5 to x and z; ^
 * local coordinates fail here.
 */
public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
	public static Vec3Argument vec3() {
		return new Vec3Argument();
	}

	public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Coordinates.class).getPosition(context.getSource());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		double[] values = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
				reader.skipWhitespace();
			}
			String text = reader.readUnquotedString();
			relative[i] = text.startsWith("~");
			try {
				String number = relative[i] ? text.substring(1) : text;
				values[i] = number.isEmpty() ? 0 : Double.parseDouble(number);
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Invalid coordinate '" + text + "'");
			}
		}
		return source -> new Vec3(values[0] + (relative[0] ? source.getPosition().x : 0), values[1] + (relative[1] ? source.getPosition().y : 0), values[2] + (relative[2] ? source.getPosition().z : 0));
	}

	public interface Coordinates {
		Vec3 getPosition(CommandSourceStack source);
	}
}
