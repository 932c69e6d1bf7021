// Stand-in for Minecraft's net.minecraft.client.particle.ParticleEngine: only what the mod calls, written from its callers.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The client's particles: each particle sent is handed to the provider registered for its type. The
 * stand-in keeps the last one made; it neither ticks nor draws them.
 */
public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	@Nullable
	private Particle lastParticle;

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		this.providers.put(type, registration.create(new MutableSpriteSet()));
	}

	/**
	 * Hands the particle to its type's provider and returns what it made; null when the type has no
	 * provider (the stand-in registers none for vanilla types) or the provider made nothing. The
	 * stand-in's client has no level of its own (it shares the server's), so the provider gets no
	 * client level (null).
	 */
	@Nullable
	@SuppressWarnings("unchecked")
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleType<?> type = options.getType();
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) this.providers.get(type);
		if (provider == null)
			return null;
		Particle particle = provider.createParticle(options, null, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			this.lastParticle = particle;
		return particle;
	}

	/**
	 * Stand-in only: the last particle a provider made, or null.
	 */
	@Nullable
	public Particle getLastParticle() {
		return this.lastParticle;
	}

	/**
	 * Builds a provider from the type's sprite set.
	 */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/**
	 * The sprite set of one particle type; the stand-in loads no sprites into it.
	 */
	static class MutableSpriteSet implements SpriteSet {
	}
}
