/*
 * Registers the mod's one custom particle type, which carries no extra data, on a deferred
 * particle-type register.
 */
package net.mcreator.transfinityimproved.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TransfinityImprovedModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "transfinity_improved");
	/**
	 * The false argument leaves this particle subject to the client's particle limiter rather than
	 * always being shown.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BIG_SMOKE = REGISTRY.register("big_smoke", () -> new SimpleParticleType(false));
}
