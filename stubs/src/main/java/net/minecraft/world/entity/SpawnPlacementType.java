// Stand-in for Minecraft's net.minecraft.world.entity.SpawnPlacementType: where a type may spawn.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
