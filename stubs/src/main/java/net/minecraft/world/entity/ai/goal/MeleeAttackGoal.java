// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.MeleeAttackGoal: goes straight at the target and hits it within reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	/**
	 * The followingTargetEvenIfNotSeen argument is ignored.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public void start() {
		ticksUntilNextAttack = 0;
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (mob.getBoundingBox().inflate(0.83).intersects(target.getBoundingBox())) {
			if (ticksUntilNextAttack <= 0 && mob.level() instanceof ServerLevel level) {
				ticksUntilNextAttack = 20;
				mob.swing(InteractionHand.MAIN_HAND, true);
				mob.doHurtTarget(level, target);
			}
		} else {
			// The mob heads straight at the target by velocity, with no pathfinding, unlike
			// Minecraft's goal, which follows a path.
			Vec3 direction = target.position().subtract(mob.position()).normalize();
			mob.setDeltaMovement(direction.scale(mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier));
		}
	}
}
