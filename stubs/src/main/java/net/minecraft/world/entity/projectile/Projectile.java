// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile: flies by its velocity.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		RandomSource random = RandomSource.create();
		Vec3 direction = new Vec3(x, y, z).normalize();
		direction = direction.add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy);
		setDeltaMovement(direction.scale(velocity));
	}

	@Override
	public void tick() {
		super.tick();
		// Movement is applied here, and only occluding blocks are hit, never entities; Minecraft's
		// projectiles also hit entities along their path.
		setPos(getX() + getDeltaMovement().x, getY() + getDeltaMovement().y, getZ() + getDeltaMovement().z);
		if (level().getBlockState(blockPosition()).canOcclude())
			onHitBlock();
	}

	protected void onHitBlock() {
		discard();
	}
}
