// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeMap: the attributes an entity's supplier gives it.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> instances = new LinkedHashMap<>();

	/**
	 * An instance is built for every supplied attribute at once; Minecraft creates each one lazily
	 * on its first getInstance.
	 */
	public AttributeMap(AttributeSupplier supplier, Consumer<AttributeInstance> onDirty) {
		supplier.values().forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value, onDirty)));
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return instances.get(attribute);
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute);
	}

	public Collection<AttributeInstance> getInstances() {
		return instances.values();
	}
}
