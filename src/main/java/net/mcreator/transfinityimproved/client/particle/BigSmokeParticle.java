package net.mcreator.transfinityimproved.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The big_smoke particle: a sprite of its sprite set, moving at the speed it was sent with.
 */
public class BigSmokeParticle extends TextureSheetParticle {
	/**
	 * Registered for BIG_SMOKE in TransfinityImprovedModParticles; the sprite set comes from the
	 * particle definition of that type.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return new BigSmokeParticleProvider(spriteSet);
	}

	public static class BigSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		/**
		 * One provider is built per registration and holds the sprite set, which every particle it
		 * creates shares.
		 */
		public BigSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// A simple particle type carries no extra data, so typeIn is ignored. Only the
			// position, the speeds and the stored sprite set are passed on.
			return new BigSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BigSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		// Picks one sprite at random from the set at creation and keeps it for the particle's
		// whole life. It does not step through the set as it ages.
		this.pickSprite(spriteSet);
	}
}
