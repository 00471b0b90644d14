// Stand-in for JEI IDrawableStatic (not the real library): fixed drawable.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {}
