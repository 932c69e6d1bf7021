// Stand-in for Minecraft's net.minecraft.network.protocol.Packet: a message to the client; the stand-in records it.
package net.minecraft.network.protocol;

/**
 * Empty here; Minecraft's Packet declares type and handle.
 */
public interface Packet<T> {
}
