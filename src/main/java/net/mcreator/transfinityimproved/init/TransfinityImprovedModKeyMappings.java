/*
 * Registers two client key bindings that report press and release edges to the server as network
 * messages. Each binding is an anonymous KeyMapping subclass whose setDown override compares the
 * new state with its own remembered isDownOld. It sends at most one message per change and then
 * stores the new state. registerKeyMappings hands both bindings to NeoForge so they appear in the
 * controls screen and can be rebound.
 */
package net.mcreator.transfinityimproved.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.transfinityimproved.network.Fire1keyMessage;
import net.mcreator.transfinityimproved.network.Fire2keyMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Fire1key and Fire2key drive the MECH's minigun and flamethrower. Each sends its message to the
 * server when the key goes down (type 0) and when it comes up (type 1).
 */
@EventBusSubscriber(Dist.CLIENT)
public class TransfinityImprovedModKeyMappings {
	public static final KeyMapping FIRE_1_KEY = new KeyMapping("key.transfinity_improved.fire_1_key", GLFW.GLFW_KEY_R, "key.categories.misc") {
		// Each binding remembers its own last state. It starts false, so the first setDown(true)
		// counts as a press.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Repeated calls with an unchanged state send nothing: the sequence true, true, false
			// sends 0 then 1, not 0, 0, 1.
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new Fire1keyMessage(0));
			} else if (isDownOld != isDown && !isDown) {
				PacketDistributor.sendToServer(new Fire1keyMessage(1));
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping FIRE_2_KEY = new KeyMapping("key.transfinity_improved.fire_2_key", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new Fire2keyMessage(0));
			} else if (isDownOld != isDown && !isDown) {
				PacketDistributor.sendToServer(new Fire2keyMessage(1));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(FIRE_1_KEY);
		event.register(FIRE_2_KEY);
	}
}
