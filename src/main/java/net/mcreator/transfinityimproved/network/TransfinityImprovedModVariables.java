/*
 * Per-player variables are kept as a NeoForge data attachment and mirrored from server to client.
 * The attachment type is registered through a deferred register, and the sync payload is
 * registered on common setup. Server code changes a field and calls markSyncDirty. At the end of
 * that player's tick the server sends the whole set once and clears the flag. The client handler
 * then copies both values into its own attachment.
 */
package net.mcreator.transfinityimproved.network;

import java.util.function.Supplier;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class TransfinityImprovedModVariables {
	/**
	 * This register must be attached to the mod's event bus elsewhere for PLAYER_VARIABLES to
	 * resolve.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, TransfinityImprovedMod.MODID);
	/**
	 * Each player gets a fresh PlayerVariables, with both doubles at 0, when the attachment is
	 * first read.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TransfinityImprovedMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Variables marked dirty during a tick reach the player's client at the end of that tick.
	 */
	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Only ServerPlayer instances pass this test, so ticks on the client never send anything.
		// The dirty flag is read before any packet is built.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			// The whole attachment is sent, not just the changed field.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// The flag is cleared after sending, so several changes within one tick produce a
			// single packet.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables {
		/**
		 * The codec does not write this flag, so a decoded copy always starts clean.
		 */
		boolean _syncDirty = false;
		/**
		 * Written and read by the sync codec as a double, first in the stream.
		 */
		public double deathselectorforplotarmor = 0;
		public double exteajump = 0;

		/**
		 * Call this on the server after changing a field. Without it the client keeps its old
		 * values until some other change marks the set dirty.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TransfinityImprovedMod.MODID, "player_variables_sync"));
		/**
		 * The order is deathselectorforplotarmor, then exteajump. The reader must take them in the
		 * same order, or the two values swap.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeDouble(message.data.deathselectorforplotarmor);
			buffer.writeDouble(message.data.exteajump);
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoding builds a detached PlayerVariables to hold the values; handleData later
			// copies them onto the player's real attachment.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deathselectorforplotarmor = buffer.readDouble();
			message.data.exteajump = buffer.readDouble();
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only client-bound packets are applied, and one decoded with no data is skipped.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The values are copied field by field into the existing attachment instead of
					// replacing it, so references held elsewhere to that object see the new
					// values.
					PlayerVariables _vars = context.player().getData(PLAYER_VARIABLES);
					_vars.deathselectorforplotarmor = message.data.deathselectorforplotarmor;
					_vars.exteajump = message.data.exteajump;
				});
			}
		}
	}
}
