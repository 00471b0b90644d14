// Stand-in for JEI's RecordingLayoutBuilder.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.item.ItemStack;

public class RecordingLayoutBuilder implements mezz.jei.api.gui.builder.IRecipeLayoutBuilder {
    public final List<Slot> slots = new ArrayList<>();
    public Slot addSlot(mezz.jei.api.recipe.RecipeIngredientRole role, int x, int y) { return new Slot(x); }
    public class Slot implements mezz.jei.api.gui.builder.IRecipeSlotBuilder {
        public final int x;
        public final List<ItemStack> stacks = new ArrayList<>();
        private final List<FormattedText> tooltip = new ArrayList<>();
        Slot(int x) { this.x = x; slots.add(this); }
        public List<FormattedText> tooltip() { return tooltip; }
        public Slot setBackground(IDrawable d, int dx, int dy) { return this; }
        public Slot addItemStacks(List<ItemStack> list) { stacks.addAll(list); return this; }
        public Slot addItemStack(ItemStack stack) { stacks.add(stack); return this; }
        /**
         * Runs the callback at once with a null view; JEI runs it with the slot's view when the
         * tooltip shows.
         */
        public Slot addRichTooltipCallback(mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback c) { c.onRichTooltip(null, tooltip::add); return this; }
    }
}
