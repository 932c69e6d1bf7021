// Stand-in for NeoForge's net.neoforged.api.distmarker.Dist: only what the mod uses, written from its callers.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
