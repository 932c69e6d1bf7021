// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf: only what the mod calls, written from its callers.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a netty buffer. The host's class is itself a ByteBuf that forwards every call; here only
 * the reads and writes the mod's codecs use are forwarded.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		this.source.writeInt(value);
		return this;
	}

	public int readInt() {
		return this.source.readInt();
	}

	public FriendlyByteBuf writeDouble(double value) {
		this.source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return this.source.readDouble();
	}
}
