// Stand-in for Minecraft's net.minecraft.client.animation.AnimationDefinition: only what the mod calls, written from its callers.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A keyframe clip: its length, whether it loops, and the channels of each bone it moves, by bone name.
 */
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	/**
	 * Stand-in only: the class that built each definition, so a clip can be named when it runs.
	 */
	private static final Map<AnimationDefinition, Class<?>> MAKERS = new IdentityHashMap<>();

	public AnimationDefinition {
		// Unlike the game's record, each clip stays in MAKERS for good, so none is ever collected.
		Class<?> maker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
		synchronized (MAKERS) {
			MAKERS.put(this, maker);
		}
	}

	/**
	 * Ties the clip to a model: every bone the clip names must be a part of the tree under root.
	 */
	public KeyframeAnimation bake(ModelPart root) {
		for (String bone : this.boneAnimations.keySet()) {
			if (root.getAnyDescendantWithName(bone).isEmpty())
				throw new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model");
		}
		return new KeyframeAnimation(this, root);
	}

	/**
	 * Stand-in only: "<class>.<field>" of the public static field that holds this clip, or "(unnamed clip)".
	 */
	public String describe() {
		Class<?> maker;
		synchronized (MAKERS) {
			maker = MAKERS.get(this);
		}
		if (maker != null) {
			for (Field field : maker.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == AnimationDefinition.class) {
					try {
						field.setAccessible(true);
						if (field.get(null) == this)
							return maker.getSimpleName() + "." + field.getName();
					} catch (ReflectiveOperationException | RuntimeException e) {
						// not readable: fall through
					}
				}
			}
		}
		return "(unnamed clip)";
	}
}
