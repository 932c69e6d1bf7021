// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementTypes: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	SpawnPlacementType ON_GROUND = new SpawnPlacementType() {
		@Override
		public String toString() {
			return "on_ground";
		}
	};
}
