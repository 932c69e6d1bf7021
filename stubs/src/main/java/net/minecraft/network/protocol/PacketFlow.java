// Stand-in for Minecraft's net.minecraft.network.protocol.PacketFlow: only what the mod calls, written from its callers.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND,
	CLIENTBOUND
}
