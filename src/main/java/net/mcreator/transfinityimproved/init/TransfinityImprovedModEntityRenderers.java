/*
 * Binds a renderer to each entity type declared in TransfinityImprovedModEntities, on the client
 * side only. The single handler reads each type from its holder and passes a renderer constructor
 * reference. The game calls that reference with its renderer context when it builds its renderer
 * set, so no renderer object is made at registration time.
 */
package net.mcreator.transfinityimproved.init;

import net.mcreator.transfinityimproved.client.renderer.BlazeTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.CreakingTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.EnderColossusRenderer;
import net.mcreator.transfinityimproved.client.renderer.EnergyBallRenderer;
import net.mcreator.transfinityimproved.client.renderer.FireBallRenderer;
import net.mcreator.transfinityimproved.client.renderer.GhastTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.HuskTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.ImpRenderer;
import net.mcreator.transfinityimproved.client.renderer.MECHRenderer;
import net.mcreator.transfinityimproved.client.renderer.MightyMiteRenderer;
import net.mcreator.transfinityimproved.client.renderer.NetherColossusRenderer;
import net.mcreator.transfinityimproved.client.renderer.OptimaWarrdenRenderer;
import net.mcreator.transfinityimproved.client.renderer.SnowBallRenderer;
import net.mcreator.transfinityimproved.client.renderer.SnowGolemTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.TheOldOneRenderer;
import net.mcreator.transfinityimproved.client.renderer.TheVoidRenderer;
import net.mcreator.transfinityimproved.client.renderer.TitanFrostRenderer;
import net.mcreator.transfinityimproved.client.renderer.UltimaIronGolemRenderer;
import net.mcreator.transfinityimproved.client.renderer.WitherZillaRenderer;
import net.mcreator.transfinityimproved.client.renderer.ZombiePigmanTitanRenderer;
import net.mcreator.transfinityimproved.client.renderer.ZombieTitanRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this listener from loading on a dedicated server, where the renderer classes
 * and this client event do not exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class TransfinityImprovedModEntityRenderers {
	/**
	 * Runs after the entity types are registered, so each holder's get() resolves. The order of
	 * the calls has no effect, but a type left out here gets no renderer from this class.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each line pairs one holder with the renderer of the matching name. The constructor
		// reference must accept the renderer context and suit that entity's class, or compilation
		// fails.
		event.registerEntityRenderer(TransfinityImprovedModEntities.WITHER_ZILLA.get(), WitherZillaRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.SNOW_GOLEM_TITAN.get(), SnowGolemTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ULTIMA_IRON_GOLEM.get(), UltimaIronGolemRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.OPTIMA_WARDEN.get(), OptimaWarrdenRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.BLAZE_TITAN.get(), BlazeTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ENDER_COLOSSUS.get(), EnderColossusRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ZOMBIE_TITAN.get(), ZombieTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.TITAN_FROST.get(), TitanFrostRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.THE_VOID.get(), TheVoidRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ENERGY_BALL.get(), EnergyBallRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.FIRE_BALL.get(), FireBallRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.SNOW_BALL.get(), SnowBallRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.MECH.get(), MECHRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.THE_OLD_ONE.get(), TheOldOneRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.NETHER_COLOSSUS.get(), NetherColossusRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.IMP.get(), ImpRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.GHAST_TITAN.get(), GhastTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.MIGHTY_MITE.get(), MightyMiteRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.ZOMBIE_PIGMAN_TITAN.get(), ZombiePigmanTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.HUSK_TITAN.get(), HuskTitanRenderer::new);
		event.registerEntityRenderer(TransfinityImprovedModEntities.CREAKING_TITAN.get(), CreakingTitanRenderer::new);
	}
}
