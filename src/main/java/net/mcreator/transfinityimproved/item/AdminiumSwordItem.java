/*
 * Plain item type: the given properties go unchanged to the Item base.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class AdminiumSwordItem extends Item {
	public AdminiumSwordItem(Item.Properties properties) {
		super(properties);
	}
}
