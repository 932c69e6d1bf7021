/*
 * Checks that loading the mod registers, under the transfinity_improved namespace, 41 sound events
 * including the titan_living_creeper-irongolem one, a mob effect of class CamshakepotMobEffect and
 * a simple particle type named big_smoke.
 */
package net.mcreator.transfinityimproved;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.transfinityimproved.potion.CamshakepotMobEffect;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

class ModLoadingTest extends GameTest {
	@Test
	void registersSoundsEffectAndParticle() {
		// Counts every sound id in the mod's namespace, so adding or removing a sound changes this
		// number.
		assertEquals(41, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals("transfinity_improved")).count());
		assertTrue(BuiltInRegistries.SOUND_EVENT.keySet().contains(ResourceLocation.parse("transfinity_improved:titan_living_creeper-irongolem")));
		assertInstanceOf(CamshakepotMobEffect.class, BuiltInRegistries.MOB_EFFECT.getValue(ResourceLocation.parse("transfinity_improved:camshakepot")));
		assertInstanceOf(SimpleParticleType.class, BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.parse("transfinity_improved:big_smoke")));
	}

}
