// Stand-in for Minecraft's net.minecraft.network.codec.StreamDecoder: only what the mod calls, written from its callers.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
