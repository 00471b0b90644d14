// Stand-in for JEI's RecordingGuiHelper.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.gui.drawable.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RecordingGuiHelper implements mezz.jei.api.helpers.IGuiHelper {
    public final List<Drawable> drawables = new ArrayList<>();
    public Drawable createDrawableItemLike(ItemLike item) { Drawable d = drawableBuilder(null, 0, 0, 16, 16); d.item = item; return d; }
    public Drawable drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        Drawable d = new Drawable(texture, u, v, width, height);
        drawables.add(d);
        return d;
    }
    public static class Drawable implements IDrawableStatic, IDrawableBuilder {
        public final ResourceLocation texture;
        public final int u, v, width, height;
        public int textureWidth = 256, textureHeight = 256;
        public ItemLike item;
        public final List<int[]> draws = new ArrayList<>();
        Drawable(ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture; this.u = u; this.v = v; this.width = width; this.height = height;
        }
        public Drawable setTextureSize(int w, int h) { textureWidth = w; textureHeight = h; return this; }
        public Drawable build() { return this; }
        public void draw(GuiGraphics graphics, int x, int y) { draws.add(new int[] {x, y}); }
    }
}
