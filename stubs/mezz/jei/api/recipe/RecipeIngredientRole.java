// Stand-in for JEI RecipeIngredientRole (not the real library): slot role.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
