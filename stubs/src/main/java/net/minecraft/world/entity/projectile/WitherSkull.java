// Stand-in for Minecraft's net.minecraft.world.entity.projectile.WitherSkull: explodes where it hits a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WitherSkull extends Projectile {
	public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
		super(type, level);
	}

	@Override
	protected void onHitBlock() {
		level().explode(this, getX(), getY(), getZ(), 1.0F, Level.ExplosionInteraction.MOB);
		discard();
	}
}
