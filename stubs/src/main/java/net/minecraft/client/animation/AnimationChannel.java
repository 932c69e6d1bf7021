// Stand-in for Minecraft's net.minecraft.client.animation.AnimationChannel: only what the mod calls, written from its callers.
package net.minecraft.client.animation;

/**
 * The keyframes of one bone, named in AnimationDefinition's bone map; the stand-in carries no
 * keyframes.
 */
public class AnimationChannel {
}
