// Stand-in for Mojang's Brigadier com.mojang.brigadier.tree.CommandNode (Brigadier is not served here): a literal or an argument, with children.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private final Command<S> command;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null for a literal.
	 */
	public ArgumentType<?> getType() {
		return type;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Command<S> getCommand() {
		return command;
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	public void addChild(CommandNode<S> child) {
		// A child with a name already taken replaces the old one; real Brigadier merges the new
		// node's command and children into the existing node.
		children.removeIf(c -> c.name.equals(child.name));
		children.add(child);
	}
}
