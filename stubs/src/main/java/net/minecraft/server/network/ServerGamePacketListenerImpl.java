// Stand-in for Minecraft's net.minecraft.server.network.ServerGamePacketListenerImpl: the player's connection; the stand-in has no client on the other end.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	/**
	 * Drops every packet; Minecraft sends it to the client.
	 */
	public void send(Packet<?> packet) {
	}
}
