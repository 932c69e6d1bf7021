/*
 * Plain item type that adds nothing to its Item base.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class MechCoreItem extends Item {
	public MechCoreItem(Item.Properties properties) {
		super(properties);
	}
}
