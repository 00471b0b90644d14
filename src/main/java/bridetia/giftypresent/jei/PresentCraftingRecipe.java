/*
 * Immutable data for one packaging step: the stack being worked on, the stacks that can be applied
 * to it, and the stack it becomes.
 */
package bridetia.giftypresent.jei;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record PresentCraftingRecipe(ItemStack input, List<ItemStack> catalysts, ItemStack result) {
    /**
     * Wraps a single catalyst in a list of one.
     */
    public PresentCraftingRecipe(ItemStack input, ItemStack catalyst, ItemStack result) {
        this(input, List.of(catalyst), result);
    }
}
