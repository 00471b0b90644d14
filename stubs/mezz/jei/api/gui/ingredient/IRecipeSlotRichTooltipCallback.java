// Stand-in for JEI's IRecipeSlotRichTooltipCallback.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotRichTooltipCallback {
    void onRichTooltip(IRecipeSlotView view, mezz.jei.api.gui.builder.ITooltipBuilder tooltip);
}
