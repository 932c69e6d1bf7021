// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

/**
 * Draws one entity type: each frame its state is extracted from the entity, then drawn.
 */
public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected float shadowRadius;
	private S reusedState;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	/**
	 * The renderer's one state object (made by createRenderState the first time), filled from the entity.
	 */
	public final S createRenderState(T entity, float partialTick) {
		if (this.reusedState == null)
			this.reusedState = this.createRenderState();
		this.extractRenderState(entity, this.reusedState, partialTick);
		return this.reusedState;
	}

	public void extractRenderState(T entity, S state, float partialTick) {
		// Only the age is filled here; Minecraft also fills position, type and more.
		state.ageInTicks = entity.tickCount + partialTick;
	}

	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
	}

	/**
	 * Stand-in only: the radius of the shadow under the entity.
	 */
	public float getShadowRadius() {
		return this.shadowRadius;
	}
}
