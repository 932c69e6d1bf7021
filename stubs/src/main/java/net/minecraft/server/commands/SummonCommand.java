// Stand-in for Minecraft's net.minecraft.server.commands.SummonCommand: summon <entity> [pos]; prints the new entity's UUID.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// No NBT argument is read and the position is not checked against the world's bounds,
		// unlike Minecraft's summon.
		dispatcher.register(Commands.literal("summon").requires(s -> s.hasPermission(2))
				.then(Commands.argument("entity", ResourceLocationArgument.id()).executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), c.getSource().getPosition()))
						.then(Commands.argument("pos", Vec3Argument.vec3()).executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), Vec3Argument.getVec3(c, "pos"))))));
	}

	private static int summon(CommandSourceStack source, ResourceLocation id, Vec3 pos) throws CommandSyntaxException {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
		if (type == null || type == EntityType.PLAYER)
			throw new CommandSyntaxException("Unable to summon entity " + id);
		Entity entity = type.create(source.getLevel(), EntitySpawnReason.COMMAND);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity " + id);
		entity.snapTo(pos.x, pos.y, pos.z, entity.getYRot(), entity.getXRot());
		if (!source.getLevel().addFreshEntity(entity))
			throw new CommandSyntaxException("Unable to summon entity: duplicated UUIDs or cancelled");
		// Minecraft's message names only the entity; the UUID is added here.
		source.sendSuccess(() -> Component.literal("Summoned new " + entity.getName().getString() + " " + entity.getUUID()), true);
		return 1;
	}
}
