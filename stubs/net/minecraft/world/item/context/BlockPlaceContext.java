// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos pos;

	public BlockPlaceContext(UseOnContext c) {
		super(c.level, c.player, null, c.stack, c.hit);
		pos = isAir(c.getClickedPos()) ? c.getClickedPos() : c.getClickedPos().relative(hit.getDirection());
	}

	/**
	 * Only air counts; Minecraft accepts any replaceable block here.
	 */
	private boolean isAir(BlockPos p) { return level.getBlockState(p).is(Blocks.AIR); }
	public BlockPos getClickedPos() { return pos; }
	public boolean canPlace() { return isAir(pos); }
}
