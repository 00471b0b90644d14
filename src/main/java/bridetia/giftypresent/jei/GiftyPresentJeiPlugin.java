/*
 * Registers the mod's packaging display with the JEI recipe viewer. It keys present and tape
 * stacks by their custom model data so each variant shows as its own entry. It also adds the
 * category, the fixed recipe list and the stacks that act as catalysts. JEI calls the overrides
 * during registration, and the category's TYPE ties the category, the recipes and the catalysts
 * together.
 */
package bridetia.giftypresent.jei;

import bridetia.giftypresent.GiftyPresent;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;

@JeiPlugin
public class GiftyPresentJeiPlugin implements IModPlugin {
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("giftypresent", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    /**
     * Without these interpreters, JEI would merge every custom model data variant of an item into
     * one entry, and the variant stacks used in recipes would not match.
     */
    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        registration.registerSubtypeInterpreter(GiftyPresent.PRESENT.get(), VARIANT_INTERPRETER);
        registration.registerSubtypeInterpreter(GiftyPresent.TAPE.get(), VARIANT_INTERPRETER);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new PresentCraftingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(PresentCraftingCategory.TYPE, PresentCraftingRecipes.list());
    }

    /**
     * These three stacks are the inputs of the three recipes built in PresentCraftingRecipes: the
     * box, variant 2 and variant 1.
     */
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalysts(PresentCraftingCategory.TYPE,
                new ItemStack(GiftyPresent.CARDBOARD_BOX_ITEM.get()),
                GiftyPresent.variantStack(GiftyPresent.PRESENT, 2),
                GiftyPresent.variantStack(GiftyPresent.PRESENT, 1));
    }

    /**
     * Two stacks of the same item count as the same subtype only when their variant numbers are
     * equal. The legacy string form, for example "variant:2", carries the same number.
     */
    private static final ISubtypeInterpreter<ItemStack> VARIANT_INTERPRETER = new ISubtypeInterpreter<>() {
        @Override
        public Object getSubtypeData(ItemStack stack, UidContext context) {
            return variant(stack);
        }

        @Override
        public String getLegacyStringSubtypeInfo(ItemStack stack, UidContext context) {
            return "variant:" + variant(stack);
        }

        // A stack with no custom model data counts as variant 0, the same as the default present.
        private int variant(ItemStack stack) {
            CustomModelData customModelData = stack.get(DataComponents.CUSTOM_MODEL_DATA);
            return customModelData != null ? customModelData.value() : 0;
        }
    };
}
