// Stand-in for NeoForge's net.neoforged.neoforge.network.handling.IPayloadContext: only what the mod calls, written from its callers.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	/**
	 * The direction the payload travelled: SERVERBOUND when the server is handling it.
	 */
	PacketFlow flow();

	/**
	 * On the server the player who sent the payload, on the client the client's own player.
	 */
	Player player();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
