// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType: only what the mod calls, written from its callers.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * overrideLimiter is dropped; Minecraft keeps it for getOverrideLimiter.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
