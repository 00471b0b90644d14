/*
 * A block entity with no data or behaviour of its own; it only ties the cardboard box block entity
 * type to a position and block state.
 */
package bridetia.giftypresent.blocks.cardboard;

import bridetia.giftypresent.GiftyPresent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CardboardBoxBlockEntity extends BlockEntity {
	public CardboardBoxBlockEntity(BlockPos pos, BlockState blockState) {
		super(GiftyPresent.CARDBOARD_BOX_BLOCK_ENTITY.get(), pos, blockState);
	}
}
