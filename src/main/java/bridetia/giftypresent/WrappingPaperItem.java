/*
 * Makes wrapping paper dyeable by routing the interface's color methods to the Color entry that
 * GiftNbt reads and writes.
 */
package bridetia.giftypresent;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class WrappingPaperItem extends Item implements DyeableLeatherItem {

    public WrappingPaperItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_41121_(ItemStack stack) {
        return GiftNbt.getColor(stack, 0xFFFFFF);
    }

    @Override
    public void m_41115_(ItemStack stack, int color) {
        GiftNbt.setColor(stack, color);
    }

    /**
     * Tests the same "Color" key that GiftNbt uses, spelled out here, so a rename there must be
     * copied here.
     */
    @Override
    public boolean m_41113_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("Color");
    }

    /**
     * Removing the key makes later color reads fall back to 0xFFFFFF; a stack without a tag is
     * left unchanged.
     */
    @Override
    public void m_41123_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_("Color");
        }
    }
}
