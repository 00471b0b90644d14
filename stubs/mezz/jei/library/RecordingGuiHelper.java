// Stand-in for JEI's RecordingGuiHelper.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.gui.drawable.*;

public class RecordingGuiHelper implements mezz.jei.api.helpers.IGuiHelper {
    public final List<Drawable> drawables = new ArrayList<>();
    /**
     * Ignores the item and only records draw positions; JEI's item drawable renders the item.
     */
    public Drawable createDrawableItemLike(net.minecraft.world.level.ItemLike item) { return drawableBuilder(null, 0, 0, 16, 16); }
    public Drawable drawableBuilder(net.minecraft.resources.ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(width); }
    public class Drawable implements IDrawableStatic, IDrawableBuilder {
        public final int width;
        public final List<int[]> draws = new ArrayList<>();
        Drawable(int width) { this.width = width; drawables.add(this); }
        public Drawable setTextureSize(int w, int h) { return this; }
        public Drawable build() { return this; }
        public void draw(net.minecraft.client.gui.GuiGraphics graphics, int x, int y) { draws.add(new int[] {x, y}); }
    }
}
