// Stand-in for Minecraft's net.minecraft.commands.CommandSource: where command feedback goes.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/**
 * Unlike the game's interface, this one has no shouldInformAdmins.
 */
public interface CommandSource {
	CommandSource NULL = new CommandSource() {
		public void sendSystemMessage(Component message) {
		}

		public boolean acceptsSuccess() {
			return false;
		}

		public boolean acceptsFailure() {
			return false;
		}
	};

	void sendSystemMessage(Component message);

	boolean acceptsSuccess();

	boolean acceptsFailure();
}
