/*
 * Block entity for the wrapped present block, binding the registered wrapped-present block entity
 * type to the shared dyeable block entity behaviour.
 */
package bridetia.giftypresent.blocks.wrappedpresent;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.blocks.DyeableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WrappedPresentBlockEntity extends DyeableBlockEntity {
    public WrappedPresentBlockEntity(BlockPos pos, BlockState blockState) {
        super(GiftyPresent.WRAPPED_PRESENT_BLOCK_ENTITY.get(), pos, blockState);
    }
}
