// Stand-in for Minecraft's net.minecraft.commands.arguments.selector.EntitySelector: @p, @s, @e with [type=<id>], a player name or a UUID.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntitySelector {
	private final String text;
	private final char kind;
	private final ResourceLocation type;
	private final boolean single;

	private EntitySelector(String text, char kind, ResourceLocation type, boolean single) {
		this.text = text;
		this.kind = kind;
		this.type = type;
		this.single = single;
	}

	public static EntitySelector parse(StringReader reader, boolean single) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		if (!text.startsWith("@"))
			return new EntitySelector(text, 'n', null, true);
		if (text.length() < 2 || "pes".indexOf(text.charAt(1)) < 0)
			throw new CommandSyntaxException("Unknown selector type '" + text + "'");
		ResourceLocation type = null;
		String options = text.substring(2);
		if (!options.isEmpty()) {
			if (!options.startsWith("[type=") || !options.endsWith("]"))
				throw new CommandSyntaxException("Unknown selector option in '" + text + "'");
			type = ResourceLocation.parse(options.substring(6, options.length() - 1));
		}
		char kind = text.charAt(1);
		// An @e with a type option passes here and keeps its first match, whereas Minecraft
		// rejects any @e lacking limit=1 where one entity is required.
		if (single && kind == 'e' && options.isEmpty())
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return new EntitySelector(text, kind, type, single || kind == 'p' || kind == 's');
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		if (kind == 's') {
			if (source.getEntity() != null)
				found.add(source.getEntity());
		} else {
			for (Entity entity : source.getLevel().getAllEntities()) {
				if (kind == 'n' ? !(entity.getUUID().toString().equals(text) || entity instanceof Player && entity.getName().getString().equals(text))
						: kind == 'p' && !(entity instanceof Player))
					continue;
				found.add(entity);
			}
		}
		if (type != null)
			found.removeIf(e -> !EntityType.getKey(e.getType()).equals(type));
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(e -> e.distanceToSqr(source.getPosition())));
		return single && found.size() > 1 ? found.subList(0, 1) : found;
	}
}
