// Stand-in for Minecraft's net.minecraft.client.animation.KeyframeAnimation: only what the mod calls, written from its callers.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

import java.util.ArrayList;
import java.util.List;

/**
 * A clip baked onto a model. The stand-in moves no parts; it records
 * each clip that runs, so a frame can show which animations were playing.
 */
public class KeyframeAnimation {
	/**
	 * Stand-in only: the clips that ran since the list was last cleared (the frame clears it per entity).
	 */
	public static final List<String> RAN = new ArrayList<>();
	private final AnimationDefinition definition;
	private final ModelPart root;

	KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
		this.definition = definition;
		this.root = root;
	}

	/**
	 * Plays the clip at the time the state has been running; does nothing while the state is stopped.
	 */
	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (!state.isStarted())
			return;
		RAN.add(this.definition.describe() + (speed != 1f ? " (speed " + speed + ")" : ""));
	}

	/**
	 * Plays the clip by walk position, weighted by walk speed; with no walk speed it has no effect.
	 */
	public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float scaleMultiplier) {
		if (walkAnimationSpeed <= 0f)
			return;
		RAN.add(this.definition.describe() + " (walk pos " + walkAnimationPos + ", speed " + walkAnimationSpeed + ")");
	}
}
