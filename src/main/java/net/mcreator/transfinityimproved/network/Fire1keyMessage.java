/*
 * A client-to-server payload carries one int, the key event type, for the first fire key. The
 * codec writes and reads that value as a single int. registerMessage adds the type, codec and
 * handler during common setup. On receipt, handleData accepts only server-bound packets and queues
 * the work with the payload context. The queued work calls pressAction with the sending player,
 * and pressAction runs the pressed procedure for 0 and the released procedure for 1.
 */
package net.mcreator.transfinityimproved.network;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.procedures.Fire1keyOnKeyPressedProcedure;
import net.mcreator.transfinityimproved.procedures.Fire1keyOnKeyReleasedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by the Fire1key mapping: eventType 0 on press, 1 on release.
 */
@EventBusSubscriber
public record Fire1keyMessage(int eventType) implements CustomPacketPayload {
	/**
	 * The path in this id must differ from the other payload ids, such as the second fire key's,
	 * so each payload type stays distinct.
	 */
	public static final Type<Fire1keyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TransfinityImprovedMod.MODID, "key_fire_1_key"));
	/**
	 * One int is written and one is read back, so the encoder and decoder must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Fire1keyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Fire1keyMessage message) -> {
		buffer.writeInt(message.eventType);
	}, (RegistryFriendlyByteBuf buffer) -> new Fire1keyMessage(buffer.readInt()));

	@Override
	public Type<Fire1keyMessage> type() {
		return TYPE;
	}

	public static void handleData(final Fire1keyMessage message, final IPayloadContext context) {
		// Packets flowing toward the client are ignored; only the server acts on this key.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work is queued through the context rather than run inline. context.player() is
			// the player whose packet arrived.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType));
		}
	}

	public static void pressAction(Player entity, int type) {
		if (type == 0) {
			Fire1keyOnKeyPressedProcedure.execute(entity);
		}
		// The two checks are separate ifs but cannot both match, so any eventType other than 0 or
		// 1 runs neither procedure.
		if (type == 1) {
			Fire1keyOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// This runs on common setup, so the handler is added before any key packet is handled.
		TransfinityImprovedMod.addNetworkMessage(Fire1keyMessage.TYPE, Fire1keyMessage.STREAM_CODEC, Fire1keyMessage::handleData);
	}
}
