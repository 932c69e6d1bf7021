package net.mcreator.transfinityimproved.client.model.animations;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholders: the keyframes of these clips are missing, so each is zero seconds long, does not
 * loop and moves no part. A clip with keyframes must name only parts its model has, or the renderer
 * swaps it for an empty one.
 */
public class frosttitanAnimation {
	/**
	 * These clips are built once at class load. Their part maps are immutable, so they stay empty.
	 */
	public static final AnimationDefinition walk = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition attack = new AnimationDefinition(0f, false, Map.of());
	public static final AnimationDefinition shoot = new AnimationDefinition(0f, false, Map.of());
}
