/*
 * Plain item type: properties pass straight to the Item base.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class CrucibleItem extends Item {
	public CrucibleItem(Item.Properties properties) {
		super(properties);
	}
}
