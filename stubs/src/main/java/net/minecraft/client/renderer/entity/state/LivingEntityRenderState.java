// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.LivingEntityRenderState: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float yRot;
	public float xRot;
	public float walkAnimationPos;
	public float walkAnimationSpeed;
	/**
	 * Hurt or dying: the body and the layers drawn with the state's overlay flash red.
	 */
	public boolean hasRedOverlay;
}
