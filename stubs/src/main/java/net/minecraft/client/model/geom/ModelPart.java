// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

/**
 * One part of a baked model: its boxes (counted only), its pose and its named children.
 */
public final class ModelPart {
	private final int boxes;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;
	private PartPose pose;

	public ModelPart(int boxes, Map<String, ModelPart> children, PartPose initialPose) {
		this.boxes = boxes;
		this.children = children;
		this.initialPose = initialPose;
		this.pose = initialPose;
	}

	public ModelPart getChild(String name) {
		ModelPart child = this.children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * This part and every part below it.
	 */
	public List<ModelPart> getAllParts() {
		List<ModelPart> parts = new ArrayList<>();
		parts.add(this);
		for (ModelPart child : this.children.values())
			parts.addAll(child.getAllParts());
		return parts;
	}

	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		for (Map.Entry<String, ModelPart> entry : this.children.entrySet()) {
			if (entry.getKey().equals(name))
				return Optional.of(entry.getValue());
			Optional<ModelPart> found = entry.getValue().getAnyDescendantWithName(name);
			if (found.isPresent())
				return found;
		}
		return Optional.empty();
	}

	/**
	 * Puts the part back in the pose its layer definition gave it.
	 */
	public void resetPose() {
		this.pose = this.initialPose;
	}

	/**
	 * Stand-in only: the number of boxes in this part and all parts below it.
	 */
	public int countBoxes() {
		int total = this.boxes;
		for (ModelPart child : this.children.values())
			total += child.countBoxes();
		return total;
	}
}
