// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities: only what the mod calls, written from its callers.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;

	@Override
	public String toString() {
		return "{invulnerable: " + invulnerable + ", flying: " + flying + ", mayfly: " + mayfly + ", instabuild: " + instabuild + "}";
	}
}
