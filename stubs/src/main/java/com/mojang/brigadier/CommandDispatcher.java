// Stand-in for Mojang's Brigadier com.mojang.brigadier.CommandDispatcher (Brigadier is not served here): a command tree, parsed by trying each branch.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input.trim());
		Map<String, Object> arguments = new HashMap<>();
		CommandSyntaxException[] error = new CommandSyntaxException[1];
		Command<S> command = parse(root, reader, source, arguments, error);
		if (command == null)
			throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.run(new CommandContext<>(source, arguments));
	}

	private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, CommandSyntaxException[] error) {
		if (!reader.canRead())
			return node.getCommand();
		int start = reader.getCursor();
		// Children are tried in registration order with backtracking; real Brigadier, when a
		// literal matches the word, tries only that literal and none of its argument siblings.
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> parsed = new HashMap<>(arguments);
			try {
				if (child.getType() == null) {
					if (!reader.readUnquotedString().equals(child.getName()))
						continue;
				} else {
					parsed.put(child.getName(), child.getType().parse(reader));
				}
			} catch (CommandSyntaxException e) {
				error[0] = e;
				continue;
			}
			if (reader.canRead() && !Character.isWhitespace(reader.peek()))
				continue;
			reader.skipWhitespace();
			Command<S> command = parse(child, reader, source, parsed, error);
			if (command != null) {
				arguments.putAll(parsed);
				return command;
			}
		}
		reader.setCursor(start);
		return null;
	}
}
