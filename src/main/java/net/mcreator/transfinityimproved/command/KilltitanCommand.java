package net.mcreator.transfinityimproved.command;

import net.mcreator.transfinityimproved.procedures.KilltitanProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * killtitan [targets]: kills every target whose type is a titan. Without targets it acts on the
 * entity that ran the command, and does nothing when there is none.
 */
@EventBusSubscriber
public class KilltitanCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 is the highest operator level. The targets selector may match many
		// entities, or none, in which case the loop does nothing.
		event.getDispatcher().register(Commands.literal("killtitan").requires(s -> s.hasPermission(4)).then(Commands.argument("targets", EntityArgument.entities()).executes(arguments -> {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "targets")) {
				KilltitanProcedure.execute(entityiterator);
			}
			// Returns 0 whatever happened, so the command result does not count kills.
			return 0;
		})).executes(arguments -> {
			// getEntity() is null when the source is not an entity, such as the server console.
			// That null is passed straight to the procedure.
			KilltitanProcedure.execute(arguments.getSource().getEntity());
			return 0;
		}));
	}
}
