// Stand-in for Minecraft's net.minecraft.world.level.GameRules: only the rules the mod reads and sets.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> RULE_KEEPINVENTORY = new Key<>("keepInventory", false);
	public static final Key<BooleanValue> RULE_DO_IMMEDIATE_RESPAWN = new Key<>("doImmediateRespawn", false);
	private final Map<Key<BooleanValue>, BooleanValue> rules = new LinkedHashMap<>();

	public GameRules() {
		for (Key<BooleanValue> key : java.util.List.of(RULE_KEEPINVENTORY, RULE_DO_IMMEDIATE_RESPAWN))
			rules.put(key, new BooleanValue(key.defaultValue));
	}

	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return rules.get(key).get();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		rules.forEach((k, v) -> out.append(out.length() > 0 ? ", " : "").append(k.id).append("=").append(v.get()));
		return out.toString();
	}

	public static final class Key<T> {
		private final String id;
		private final boolean defaultValue;

		private Key(String id, boolean defaultValue) {
			this.id = id;
			this.defaultValue = defaultValue;
		}

		public String getId() {
			return id;
		}
	}

	public static class BooleanValue {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public boolean get() {
			return value;
		}

		/**
		 * The server is ignored and no change callback runs; Minecraft's rule notifies the server
		 * when it is set.
		 */
		public void set(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}
}
