/*
 * Plain item type: the constructor only forwards its properties.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class ObsidianSwordItem extends Item {
	public ObsidianSwordItem(Item.Properties properties) {
		super(properties);
	}
}
