/*
 * Queues the mod's single mob effect on a NeoForge deferred register for the mob effect registry.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.potion.CamshakepotMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TransfinityImprovedModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "transfinity_improved");
	/**
	 * The supplier builds the effect only when the register fires, and the resulting id is
	 * transfinity_improved:camshakepot.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CAMSHAKEPOT = REGISTRY.register("camshakepot", () -> new CamshakepotMobEffect());
}
