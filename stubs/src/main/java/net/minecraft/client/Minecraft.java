// Stand-in for Minecraft's net.minecraft.client.Minecraft: only what the mod calls, written from its callers.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.extensions.common.ClientExtensionsManager;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The client. The stand-in's client shares the integrated server's level and player; it draws a frame
 * on demand (renderFrame) by recording what would be drawn.
 */
public class Minecraft {
	/**
	 * The GUI size of the game's default 854x480 window at GUI scale 2.
	 */
	public static final int GUI_WIDTH = 427;
	public static final int GUI_HEIGHT = 240;
	/**
	 * Created when the class loads; in Minecraft the single instance is the one the game
	 * constructs at startup, and getInstance gives null before then.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	/**
	 * The player this client plays (set by the launcher; the same object as the server's player).
	 */
	@Nullable
	public Player player;
	/**
	 * The level this client shows (set by the launcher; the server's level).
	 */
	@Nullable
	public Level level;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private EntityModelSet entityModels = new EntityModelSet(Map.of());

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public EntityModelSet getEntityModels() {
		return this.entityModels;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return this.entityRenderDispatcher;
	}

	/**
	 * Stand-in only: the client start. Posts the client registration events to the mod bus (layer
	 * definitions, particle providers, client item extensions, renderers), then builds every renderer
	 * through its provider.
	 */
	public void init(IEventBus modBus) {
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		this.entityModels = new EntityModelSet(layers);
		modBus.post(new RegisterParticleProvidersEvent(this.particleEngine));
		ClientExtensionsManager.clear();
		modBus.post(new RegisterClientExtensionsEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers(this.entityRenderDispatcher));
		this.entityRenderDispatcher.createRenderers(new EntityRendererProvider.Context(this.entityModels));
	}

	/**
	 * Stand-in only: draws one frame of the level's entities and the HUD, and returns what was drawn as
	 * the text the console prints.
	 */
	public String renderFrame() {
		StringBuilder out = new StringBuilder();
		if (this.level == null) {
			out.append("frame: no level\n");
			return out.toString();
		}
		List<Entity> entities = new ArrayList<>();
		for (Entity entity : this.level.getAllEntities())
			entities.add(entity);
		out.append("frame: ").append(entities.size()).append(" entities\n");
		for (Entity entity : entities) {
			if (entity instanceof Player wearer) {
				out.append("player ").append(entity).append(" at ").append(position(entity)).append('\n');
				this.describeArmor(wearer, out);
			} else {
				out.append("entity ").append(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())).append(' ').append(entity).append(" at ").append(position(entity)).append('\n');
				this.renderEntity(entity, out);
			}
		}
		this.renderHud(out);
		return out.toString();
	}

	private void renderEntity(Entity entity, StringBuilder out) {
		EntityRenderer<?, ?> renderer = this.entityRenderDispatcher.getRenderer(entity);
		if (renderer == null) {
			out.append("  no renderer\n");
			return;
		}
		PoseStack poseStack = new PoseStack();
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		KeyframeAnimation.RAN.clear();
		// Partial tick 0 and packed light 0xF000F0, full sky and block light, so every entity is
		// drawn fully bright wherever it stands, unlike in the game.
		this.entityRenderDispatcher.render(entity, 0f, poseStack, buffers, 0xF000F0);
		List<String> ran = new ArrayList<>(KeyframeAnimation.RAN);
		KeyframeAnimation.RAN.clear();
		out.append("  renderer ").append(renderer.getClass().getSimpleName());
		if (renderer instanceof LivingEntityRenderer<?, ?, ?> living)
			out.append(", model ").append(describeModel(living.getModel()));
		out.append(", scale ").append(poseStack.describeScale()).append(", shadow ").append(renderer.getShadowRadius()).append('\n');
		if (!buffers.draws.isEmpty())
			out.append("  texture ").append(buffers.draws.get(0).renderType().texture()).append('\n');
		for (int i = 0; i < buffers.draws.size(); i++) {
			MultiBufferSource.Draw draw = buffers.draws.get(i);
			out.append(i == 0 ? "  drawn body " : "  drawn layer ").append(draw.renderType().name()).append(' ').append(draw.renderType().texture());
			if (draw.packedOverlay() == OverlayTexture.RED_OVERLAY)
				out.append(" (hurt tint)");
			out.append('\n');
		}
		out.append("  animations: ").append(ran.isEmpty() ? "none" : String.join(", ", ran)).append('\n');
	}

	private void describeArmor(Player player, StringBuilder out) {
		boolean any = false;
		for (EquipmentSlot slot : ARMOR_SLOTS) {
			ItemStack stack = player.getItemBySlot(slot);
			if (stack.isEmpty())
				continue;
			any = true;
			ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
			boolean legs = slot == EquipmentSlot.LEGS;
			EquipmentClientInfo.LayerType layerType = legs ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS : EquipmentClientInfo.LayerType.HUMANOID;
			// The default texture path comes from the item's registry id; the game takes it from
			// the equipment asset named by the item's equippable data.
			ResourceLocation fallback = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/entity/equipment/" + (legs ? "humanoid_leggings/" : "humanoid/") + id.getPath() + ".png");
			ResourceLocation texture = IClientItemExtensions.of(stack.getItem()).getArmorTexture(stack, layerType, new EquipmentClientInfo.Layer(fallback), fallback);
			out.append("  armor ").append(slot.name().toLowerCase(Locale.ROOT)).append(' ').append(id).append(" texture ").append(texture).append('\n');
		}
		if (!any)
			out.append("  armor: none\n");
	}

	private void renderHud(StringBuilder out) {
		if (this.player == null) {
			out.append("hud: no player\n");
			return;
		}
		// Always laid out at the fixed 427x240 size; the game uses the window's current scaled
		// size.
		GuiGraphics guiGraphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
		// Only the Pre event is posted and no vanilla HUD is drawn, while the game draws its HUD
		// between Pre and a Post event.
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics));
		out.append("hud (").append(GUI_WIDTH).append('x').append(GUI_HEIGHT).append("):\n");
		for (GuiGraphics.Draw draw : guiGraphics.draws)
			out.append("  ").append(draw).append('\n');
	}

	/**
	 * The model's own class (a renderer's private subclass of it is shown as the class it extends), with
	 * its box count; "blank" for a placeholder with no boxes.
	 */
	private static String describeModel(EntityModel<?> model) {
		Class<?> type = model.getClass();
		while (type.getEnclosingClass() != null && type.getSuperclass() != null)
			type = type.getSuperclass();
		int boxes = model.root().countBoxes();
		return type.getSimpleName() + (boxes == 0 ? " (blank)" : " (" + boxes + " boxes)");
	}

	private static String position(Entity entity) {
		return String.format(Locale.ROOT, "%.1f %.1f %.1f", entity.getX(), entity.getY(), entity.getZ());
	}
}
