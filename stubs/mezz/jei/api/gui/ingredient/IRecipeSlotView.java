// Stand-in for JEI IRecipeSlotView (not the real library): shown slot.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {}
