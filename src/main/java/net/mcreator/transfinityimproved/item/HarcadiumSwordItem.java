/*
 * Plain item type with no overrides; properties go to Item.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class HarcadiumSwordItem extends Item {
	public HarcadiumSwordItem(Item.Properties properties) {
		super(properties);
	}
}
