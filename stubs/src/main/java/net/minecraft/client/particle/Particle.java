// Stand-in for Minecraft's net.minecraft.client.particle.Particle: only what the mod calls, written from its callers.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * One client particle: where it is and how it moves. The stand-in neither ticks nor draws it.
 */
public abstract class Particle {
	protected final ClientLevel level;
	protected double x;
	protected double y;
	protected double z;
	protected double xd;
	protected double yd;
	protected double zd;

	protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		// Stored as given; Minecraft randomizes these speeds.
		this.xd = xSpeed;
		this.yd = ySpeed;
		this.zd = zSpeed;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " at " + this.x + ", " + this.y + ", " + this.z + " moving " + this.xd + ", " + this.yd + ", " + this.zd;
	}
}
