// Stand-in for Minecraft's net.minecraft.client.particle.TextureSheetParticle: only what the mod calls, written from its callers.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * A particle drawn with a sprite of its type's sprite set.
 */
public abstract class TextureSheetParticle extends Particle {
	protected SpriteSet sprites;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/**
	 * Takes its sprite from the set (the stand-in keeps the set: it has no sprites to pick among).
	 */
	public void pickSprite(SpriteSet sprites) {
		this.sprites = sprites;
	}
}
