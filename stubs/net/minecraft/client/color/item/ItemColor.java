// Stand-in for Minecraft's ItemColor (not the real library): an item tint handler.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
