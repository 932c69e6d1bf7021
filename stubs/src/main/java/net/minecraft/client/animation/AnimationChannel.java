// Stand-in for Minecraft's net.minecraft.client.animation.AnimationChannel: only what the mod calls, written from its callers.
package net.minecraft.client.animation;

/**
 * The keyframes of one bone. The mod only names the type (in AnimationDefinition's bone map); every
 * definition it has is blank, so the stand-in carries no keyframes.
 */
public class AnimationChannel {
}
