/*
 * Plain item type that only forwards its properties to Item.
 */
package net.mcreator.transfinityimproved.item;

import net.minecraft.world.item.Item;

public class BookOfAllKnowledgeItem extends Item {
	public BookOfAllKnowledgeItem(Item.Properties properties) {
		super(properties);
	}
}
