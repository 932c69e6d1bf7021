/*
 * Sets up the mod on load. The constructor subscribes this instance to the game event bus for
 * server ticks, hooks payload setup onto the mod bus, and binds each content registry to the mod
 * bus. Network messages collect in a static map through addNetworkMessage and go to the registrar
 * once, when the payload event fires; later additions throw. Server work is queued with a tick
 * count and counted down once per server tick until it runs.
 */
package net.mcreator.transfinityimproved;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModEntities;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModMobEffects;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModParticleTypes;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModSounds;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModTabs;
import net.mcreator.transfinityimproved.network.TransfinityImprovedModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("transfinity_improved")
public class TransfinityImprovedMod {
	public static final String MODID = "transfinity_improved";

	public TransfinityImprovedMod(IEventBus modEventBus) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		// registerNetworking runs only when the mod bus fires RegisterPayloadHandlersEvent, so
		// messages added before that event are all picked up.
		modEventBus.addListener(this::registerNetworking);
		TransfinityImprovedModSounds.REGISTRY.register(modEventBus);
		TransfinityImprovedModEntities.REGISTRY.register(modEventBus);
		TransfinityImprovedModItems.REGISTRY.register(modEventBus);
		TransfinityImprovedModTabs.REGISTRY.register(modEventBus);
		TransfinityImprovedModMobEffects.REGISTRY.register(modEventBus);
		TransfinityImprovedModParticleTypes.REGISTRY.register(modEventBus);
		TransfinityImprovedModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Start of user code block mod init
		// End of user code block mod init
	}

	// Start of user code block mod methods
	// End of user code block mod methods
	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Must be called before the payload event has been handled; putting the same id twice keeps
	 * only the later codec and handler.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Every message is registered for both directions. The raw casts bridge the wildcard types
		// the map stores.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * A concurrent queue lets other threads add work while tick walks it, without a
	 * ConcurrentModificationException.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The count is how many server ticks to wait. For example, tick 3 becomes 2, then 1, then 0,
	 * so the action runs on the third post-tick after queueing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due work is gathered first and run only after the countdown pass. Work that an action
		// queues therefore starts counting on the next tick.
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
