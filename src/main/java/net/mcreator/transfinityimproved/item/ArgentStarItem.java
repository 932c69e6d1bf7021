/*
 * Plain item type with no behaviour beyond its Item base.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class ArgentStarItem extends Item {
	public ArgentStarItem(Item.Properties properties) {
		super(properties);
	}
}
