// Stand-in for Minecraft's net.minecraft.commands.arguments.ResourceLocationArgument: an id argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument id() {
		return new ResourceLocationArgument();
	}

	public static ResourceLocation getId(CommandContext<?> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		if (text.startsWith("@") || text.isEmpty())
			throw new CommandSyntaxException("Invalid id '" + text + "'");
		try {
			return ResourceLocation.parse(text);
		} catch (IllegalArgumentException e) {
			// The game reports a bad id with its own fixed message. This stub passes on the
			// exception's text.
			throw new CommandSyntaxException(e.getMessage());
		}
	}
}
