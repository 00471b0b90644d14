// Stand-in for JEI IRecipeSlotsView (not the real library): shown slots.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
