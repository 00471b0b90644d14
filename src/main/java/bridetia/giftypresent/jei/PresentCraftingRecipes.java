/*
 * Builds the fixed chain of packaging steps shown in JEI, in order from bare box to finished
 * present.
 */
package bridetia.giftypresent.jei;

import java.util.ArrayList;
import java.util.List;

import bridetia.giftypresent.GiftyPresent;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class PresentCraftingRecipes {
    /**
     * These are only sample gifts, shown in rotation in one catalyst slot to stand for any item.
     */
    private static final List<Item> EXAMPLE_GIFTS = List.of(
            Items.DIAMOND,
            Items.BREEZE_ROD,
            Items.GOLDEN_APPLE,
            Items.ELYTRA,
            Items.TOTEM_OF_UNDYING,
            Items.DIRT
    );

    private PresentCraftingRecipes() {
    }

    /**
     * Each step's result is the next step's input: a box plus wrapping paper gives variant 2.
     * Variant 2 plus ribbon gives variant 1. Variant 1 plus any sample gift gives the present's
     * default instance. A new mutable list is returned on every call.
     */
    public static List<PresentCraftingRecipe> list() {
        List<PresentCraftingRecipe> recipes = new ArrayList<>();
        recipes.add(new PresentCraftingRecipe(
                new ItemStack(GiftyPresent.CARDBOARD_BOX_ITEM.get()),
                new ItemStack(GiftyPresent.WRAPPING_PAPER.get()),
                GiftyPresent.variantStack(GiftyPresent.PRESENT, 2)));
        recipes.add(new PresentCraftingRecipe(
                GiftyPresent.variantStack(GiftyPresent.PRESENT, 2),
                new ItemStack(GiftyPresent.RIBBON.get()),
                GiftyPresent.variantStack(GiftyPresent.PRESENT, 1)));
        recipes.add(new PresentCraftingRecipe(
                GiftyPresent.variantStack(GiftyPresent.PRESENT, 1),
                EXAMPLE_GIFTS.stream().map(ItemStack::new).toList(),
                GiftyPresent.PRESENT.get().getDefaultInstance()));
        return recipes;
    }
}
