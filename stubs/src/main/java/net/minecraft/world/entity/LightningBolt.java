// Stand-in for Minecraft's net.minecraft.world.entity.LightningBolt: a bolt that flashes for two ticks; unless visual only, it burns what it strikes.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life = 2;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void tick() {
		super.tick();
		if (!visualOnly && life == 2 && level() instanceof ServerLevel)
			for (Entity struck : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(3), e -> e != this))
				struck.igniteForSeconds(8);
		if (--life < 0)
			discard();
	}
}
