// Stand-in for JEI's IRecipeCatalystRegistration.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalysts(mezz.jei.api.recipe.RecipeType<?> type, net.minecraft.world.item.ItemStack... catalysts);
}
