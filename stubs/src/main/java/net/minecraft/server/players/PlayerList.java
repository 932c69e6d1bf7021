// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: only what the mod calls, written from its callers.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		// Prints instead of sending to each player.
		Main.print((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}
}
