// Stand-in for JEI's IGuiHelper.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;

public interface IGuiHelper {
    IDrawable createDrawableItemLike(net.minecraft.world.level.ItemLike item);
    IDrawableBuilder drawableBuilder(net.minecraft.resources.ResourceLocation texture, int u, int v, int width, int height);
}
