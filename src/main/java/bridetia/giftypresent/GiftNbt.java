/*
 * Stores a color and a model variant as integer entries on an item stack's compound tag, so every
 * caller shares one pair of key names. Getters return a default when the tag is null or lacks the
 * key.
 */
package bridetia.giftypresent;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class GiftNbt {
    private static final String COLOR = "Color";
    private static final String CUSTOM_MODEL_DATA = "CustomModelData";

    private GiftNbt() {
    }

    public static int getColor(ItemStack stack, int fallback) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_(COLOR) ? tag.m_128451_(COLOR) : fallback;
    }

    public static void setColor(ItemStack stack, int rgb) {
        stack.m_41784_().m_128405_(COLOR, rgb);
    }

    /**
     * Unlike getColor, the default here is fixed at 0 rather than supplied by the caller.
     */
    public static int getVariant(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_(CUSTOM_MODEL_DATA) ? tag.m_128451_(CUSTOM_MODEL_DATA) : 0;
    }

    public static void setVariant(ItemStack stack, int variant) {
        stack.m_41784_().m_128405_(CUSTOM_MODEL_DATA, variant);
    }
}
