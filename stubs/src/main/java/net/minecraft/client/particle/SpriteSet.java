// Stand-in for Minecraft's net.minecraft.client.particle.SpriteSet: only what the mod calls, written from its callers.
package net.minecraft.client.particle;

/**
 * The sprites of one particle type (loaded from its particle json in the game; the stand-in loads none).
 */
public interface SpriteSet {
}
