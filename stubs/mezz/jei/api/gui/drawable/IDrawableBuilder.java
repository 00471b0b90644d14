// Stand-in for JEI IDrawableBuilder (not the real library): drawable builder.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);
    IDrawableStatic build();
}
