// Stand-in for NeoForge's net.neoforged.neoforge.network.registration.PayloadRegistrar: only what the mod calls, written from its callers.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * The stored version is never compared with anything here, whereas NeoForge uses a registrar's
 * version to check that both sides of a connection agree on the payload.
 */
public class PayloadRegistrar {
	/**
	 * The stand-in's table of registered payloads by type, read by PacketDistributor's loopback.
	 */
	public static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTRATIONS = new HashMap<>();
	private final String version;

	public PayloadRegistrar(String version) {
		this.version = version;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		return register(type, reader, handler, true, true);
	}

	private <T extends CustomPacketPayload> PayloadRegistrar register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
		if (REGISTRATIONS.containsKey(type))
			throw new IllegalStateException("Payload " + type.id() + " is already registered");
		REGISTRATIONS.put(type, new Registration<>(reader, handler, toServer, toClient, this.version));
		return this;
	}

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient, String version) {
		public boolean allows(PacketFlow flow) {
			return flow == PacketFlow.SERVERBOUND ? this.toServer : this.toClient;
		}
	}
}
