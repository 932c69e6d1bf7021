// Stand-in for Minecraft's net.minecraft.server.commands.ItemCommands: item replace entity <targets> <slot> with <item>.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemCommands {
	/**
	 * Only these seven slot names are known here; Minecraft's slot argument also takes names such
	 * as container.N and hotbar.N.
	 */
	private static final Map<String, EquipmentSlot> SLOTS = Map.of("armor.head", EquipmentSlot.HEAD, "armor.chest", EquipmentSlot.CHEST, "armor.legs", EquipmentSlot.LEGS, "armor.feet", EquipmentSlot.FEET, "weapon",
			EquipmentSlot.MAINHAND, "weapon.mainhand", EquipmentSlot.MAINHAND, "weapon.offhand", EquipmentSlot.OFFHAND);

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// No count or item components are read, so each target gets a stack of one.
		dispatcher.register(Commands.literal("item").requires(s -> s.hasPermission(2)).then(Commands.literal("replace").then(Commands.literal("entity").then(Commands.argument("targets", EntityArgument.entities())
				.then(Commands.argument("slot", StringArgumentType.word()).then(Commands.literal("with").then(Commands.argument("item", ResourceLocationArgument.id())
						.executes(c -> replace(c.getSource(), EntityArgument.getEntities(c, "targets"), StringArgumentType.getString(c, "slot"), ResourceLocationArgument.getId(c, "item"))))))))));
	}

	private static int replace(CommandSourceStack source, Collection<? extends Entity> targets, String slotName, ResourceLocation id) throws CommandSyntaxException {
		EquipmentSlot slot = SLOTS.get(slotName);
		if (slot == null)
			throw new CommandSyntaxException("Unknown slot '" + slotName + "'");
		Item item = BuiltInRegistries.ITEM.getValue(id);
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		int changed = 0;
		for (Entity target : targets)
			if (target instanceof LivingEntity living) {
				living.setItemSlot(slot, new ItemStack(item));
				changed++;
			}
		if (changed == 0)
			throw new CommandSyntaxException("No targets accepted item into slot " + slotName);
		int count = changed;
		source.sendSuccess(() -> Component.literal("Replaced a slot on " + count + " entities with " + id), true);
		return changed;
	}
}
