// Stand-in for JEI IRecipeCatalystRegistration (not the real library): takes catalysts.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalysts(mezz.jei.api.recipe.RecipeType<?> type, net.minecraft.world.item.ItemStack... catalysts);
}
