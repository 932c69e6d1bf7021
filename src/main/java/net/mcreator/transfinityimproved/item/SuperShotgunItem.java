/*
 * Plain item type that only passes its properties to Item.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class SuperShotgunItem extends Item {
	public SuperShotgunItem(Item.Properties properties) {
		super(properties);
	}
}
