// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: a ranged attribute with a default value.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class Attribute {
	private final double defaultValue;
	private final double minValue;
	private final double maxValue;

	public Attribute(double defaultValue, double minValue, double maxValue) {
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Every attribute clamps here, as Minecraft's RangedAttribute does; its base Attribute returns
	 * the value unchanged.
	 */
	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? minValue : Mth.clamp(value, minValue, maxValue);
	}
}
