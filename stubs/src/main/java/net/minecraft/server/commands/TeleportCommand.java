// Stand-in for Minecraft's net.minecraft.server.commands.TeleportCommand: tp [targets] <location>.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class TeleportCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only the location forms are registered; Minecraft's tp also goes to an entity and takes
		// rotation and facing.
		dispatcher.register(Commands.literal("tp").requires(s -> s.hasPermission(2))
				.then(Commands.argument("location", Vec3Argument.vec3()).executes(c -> teleport(c.getSource(), List.of(c.getSource().getEntityOrException()), Vec3Argument.getVec3(c, "location"))))
				.then(Commands.argument("targets", EntityArgument.entities())
						.then(Commands.argument("location", Vec3Argument.vec3()).executes(c -> teleport(c.getSource(), EntityArgument.getEntities(c, "targets"), Vec3Argument.getVec3(c, "location"))))));
	}

	private static int teleport(CommandSourceStack source, Collection<? extends Entity> targets, Vec3 pos) {
		for (Entity target : targets)
			target.teleportTo(source.getLevel(), pos.x, pos.y, pos.z, Set.of(), target.getYRot(), target.getXRot(), true);
		source.sendSuccess(() -> Component.literal("Teleported " + (targets.size() == 1 ? targets.iterator().next().getName().getString() : targets.size() + " entities") + " to " + pos), true);
		return targets.size();
	}
}
