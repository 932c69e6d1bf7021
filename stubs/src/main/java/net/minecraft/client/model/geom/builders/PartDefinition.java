// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.PartDefinition: only what the mod calls, written from its callers.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One part of a mesh before baking: its boxes, its pose and its named children.
 */
public class PartDefinition {
	private final int boxes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(int boxes, PartPose pose) {
		this.boxes = boxes;
		this.pose = pose;
	}

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.countBoxes(), pose);
		this.children.put(name, child);
		return child;
	}

	public ModelPart bake(int textureWidth, int textureHeight) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		for (Map.Entry<String, PartDefinition> entry : this.children.entrySet())
			baked.put(entry.getKey(), entry.getValue().bake(textureWidth, textureHeight));
		return new ModelPart(this.boxes, baked, this.pose);
	}
}
