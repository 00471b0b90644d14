// Stand-in for JEI's RecordingLayoutBuilder.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.item.ItemStack;

public class RecordingLayoutBuilder implements mezz.jei.api.gui.builder.IRecipeLayoutBuilder {
    public final List<Slot> slots = new ArrayList<>();
    public Slot addSlot(RecipeIngredientRole role, int x, int y) { Slot s = new Slot(role, x, y); slots.add(s); return s; }
    public static class Slot implements mezz.jei.api.gui.builder.IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x, y;
        public IDrawable background;
        public int backgroundX, backgroundY;
        public final List<ItemStack> stacks = new ArrayList<>();
        public final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
        Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
        public List<FormattedText> tooltip() {
            List<FormattedText> lines = new ArrayList<>();
            tooltipCallbacks.forEach(c -> c.onRichTooltip(null, lines::add));
            return lines;
        }
        public Slot setBackground(IDrawable d, int dx, int dy) { background = d; backgroundX = dx; backgroundY = dy; return this; }
        public Slot addItemStacks(List<ItemStack> list) { stacks.addAll(list); return this; }
        public Slot addItemStack(ItemStack stack) { stacks.add(stack); return this; }
        public Slot addRichTooltipCallback(IRecipeSlotRichTooltipCallback c) { tooltipCallbacks.add(c); return this; }
    }
}
