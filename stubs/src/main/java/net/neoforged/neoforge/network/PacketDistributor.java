// Stand-in for NeoForge's net.neoforged.neoforge.network.PacketDistributor: only what the mod calls, written from its callers.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * A loopback: the stand-in is one client with its integrated server and one player, so a payload
 * is encoded with its registered codec, decoded again and handed straight to its registered
 * handler, on the side it was sent to.
 */
public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(PacketFlow.SERVERBOUND, payload);
		for (CustomPacketPayload other : payloads)
			deliver(PacketFlow.SERVERBOUND, other);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// The player argument is ignored; NeoForge sends only to that player's connection.
		deliver(PacketFlow.CLIENTBOUND, payload);
		for (CustomPacketPayload other : payloads)
			deliver(PacketFlow.CLIENTBOUND, other);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(PacketFlow flow, T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.REGISTRATIONS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered");
		if (!registration.allows(flow))
			throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent " + flow);
		// The server's player and the client's are the same one here. With no world open there is
		// no connection, and the payload is dropped.
		final Player player = Minecraft.getInstance().player;
		if (player == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
		registration.codec().encode(buffer, payload);
		T received = registration.codec().decode(buffer);
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return player;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs at once on the caller's thread; NeoForge runs it on the main thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		});
	}
}
