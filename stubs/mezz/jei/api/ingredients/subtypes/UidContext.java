// Stand-in for JEI UidContext (not the real library): id context.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext { Ingredient, Recipe }
