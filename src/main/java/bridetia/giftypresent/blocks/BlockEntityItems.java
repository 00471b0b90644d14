/*
 * Copies the compound from a block entity's m_187482_ onto an item stack through
 * BlockItem.m_186338_, along with the entity's m_58903_ value.
 */
package bridetia.giftypresent.blocks;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class BlockEntityItems {
    private BlockEntityItems() {
    }

    public static void copySavedDataToStack(ItemStack stack, BlockEntity blockEntity) {
        CompoundTag tag = blockEntity.m_187482_();
        // An empty compound is skipped, so the stack is not changed.
        if (!tag.m_128456_()) {
            BlockItem.m_186338_(stack, blockEntity.m_58903_(), tag);
        }
    }
}
