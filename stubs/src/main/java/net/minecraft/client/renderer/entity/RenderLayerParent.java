// Stand-in for Minecraft's net.minecraft.client.renderer.entity.RenderLayerParent: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * A renderer that layers draw on top of: they draw its model again.
 */
public interface RenderLayerParent<S extends EntityRenderState, M extends EntityModel<? super S>> {
	M getModel();
}
