/*
 * Binds the big_smoke particle type to its client-side provider so the game can create and render
 * it.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.client.particle.BigSmokeParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TransfinityImprovedModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives the provider factory the sprites loaded for this type's particle
		// definition. BIG_SMOKE.get() needs the type to be registered already.
		event.registerSpriteSet(TransfinityImprovedModParticleTypes.BIG_SMOKE.get(), BigSmokeParticle::provider);
	}
}
