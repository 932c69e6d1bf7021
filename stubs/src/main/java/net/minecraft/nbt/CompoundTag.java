// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named values, only the kinds the mod stores.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public double getDoubleOr(String key, double defaultValue) {
		Object value = tags.get(key);
		if (value instanceof Number number)
			return number.doubleValue();
		if (value instanceof Boolean bool)
			return bool ? 1 : 0;
		return defaultValue;
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		Object value = tags.get(key);
		if (value instanceof Boolean bool)
			return bool;
		if (value instanceof Number number)
			return number.doubleValue() != 0;
		return defaultValue;
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		// Booleans print as true or false here, whereas Minecraft stores them as bytes and prints
		// 1b or 0b.
		tags.forEach((k, v) -> out.append(out.length() > 1 ? ", " : "").append(k).append(": ").append(v instanceof Double d ? d + "d" : v));
		return out.append("}").toString();
	}
}
