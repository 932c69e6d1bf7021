// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderDispatcher: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The renderer of each entity type: the registered providers, built once the layers are known.
 */
public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();

	/**
	 * Stand-in only: a provider registered for a type (EntityRenderersEvent.RegisterRenderers).
	 */
	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		this.providers.put(type, provider);
	}

	/**
	 * Stand-in only: builds every registered renderer through its provider.
	 */
	public void createRenderers(EntityRendererProvider.Context context) {
		this.renderers.clear();
		for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> entry : this.providers.entrySet()) {
			try {
				this.renderers.put(entry.getKey(), entry.getValue().create(context));
			} catch (RuntimeException e) {
				throw new IllegalStateException("Failed to create renderer for " + entry.getKey(), e);
			}
		}
	}

	@Nullable
	public EntityRenderer<?, ?> getRenderer(Entity entity) {
		return this.renderers.get(entity.getType());
	}

	/**
	 * Stand-in only: every built renderer, by entity type.
	 */
	public Map<EntityType<?>, EntityRenderer<?, ?>> getRenderers() {
		return this.renderers;
	}

	/**
	 * Extracts the entity's state through its renderer and draws it; false when the type has no renderer.
	 */
	@SuppressWarnings("unchecked")
	public <E extends Entity> boolean render(E entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		EntityRenderer<E, EntityRenderState> renderer = (EntityRenderer<E, EntityRenderState>) this.getRenderer(entity);
		if (renderer == null)
			return false;
		EntityRenderState state = renderer.createRenderState(entity, partialTick);
		renderer.render(state, poseStack, bufferSource, packedLight);
		return true;
	}
}
