// Stand-in for JEI IRecipeSlotRichTooltipCallback (not the real library): slot tooltip.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotRichTooltipCallback {
    void onRichTooltip(IRecipeSlotView view, mezz.jei.api.gui.builder.ITooltipBuilder tooltip);
}
