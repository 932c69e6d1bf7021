// Stand-in for Minecraft's net.minecraft.network.syncher.SyncedDataHolder: what owns synced data.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
