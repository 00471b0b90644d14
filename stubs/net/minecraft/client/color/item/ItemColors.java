// Stand-in for Minecraft's ItemColors.
package net.minecraft.client.color.item;

import java.util.HashMap;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final HashMap<Item, ItemColor> colors = new HashMap<>();
    public void register(ItemColor color, ItemLike... items) { for (ItemLike item : items) colors.put(item.asItem(), color); }
    public int getColor(ItemStack stack, int tintIndex) { return colors.getOrDefault(stack.getItem(), (s, t) -> -1).getColor(stack, tintIndex); }
}
