// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.EntityRenderState: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity.state;

/**
 * What a renderer reads of an entity for one frame, taken before drawing.
 */
public class EntityRenderState {
	public float ageInTicks;
}
