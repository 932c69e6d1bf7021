// Stand-in for Minecraft's net.minecraft.world.level.block.Block: only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block implements ItemLike {
	private final boolean canOcclude;
	private final BlockState defaultState;
	private final StateDefinition<Block, BlockState> stateDefinition = new StateDefinition<>();

	public Block(boolean canOcclude) {
		this.canOcclude = canOcclude;
		this.defaultState = new BlockState(this);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	public boolean canOcclude() {
		return canOcclude;
	}

	@Override
	public Item asItem() {
		// Always air in this stub, unlike Minecraft, which gives the item registered for the block
		// and gives air only when there is none.
		return Items.AIR;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(this));
	}
}
