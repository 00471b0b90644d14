// Stand-in for JEI IDrawable (not the real library): drawable.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    void draw(net.minecraft.client.gui.GuiGraphics graphics, int x, int y);
}
