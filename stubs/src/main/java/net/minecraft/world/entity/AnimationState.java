// Stand-in for Minecraft's net.minecraft.world.entity.AnimationState: when an entity's animation started, if it runs.
package net.minecraft.world.entity;

/**
 * Unlike Minecraft's, this keeps no elapsed animation time, only whether the animation has
 * started.
 */
public class AnimationState {
	private static final int STOPPED = Integer.MIN_VALUE;
	private int startTick = STOPPED;

	public void start(int tickCount) {
		this.startTick = tickCount;
	}

	public void startIfStopped(int tickCount) {
		if (!isStarted())
			start(tickCount);
	}

	public void animateWhen(boolean condition, int tickCount) {
		if (condition)
			startIfStopped(tickCount);
		else
			stop();
	}

	public void stop() {
		this.startTick = STOPPED;
	}

	public boolean isStarted() {
		return startTick != STOPPED;
	}
}
