// Stand-in for JEI IFocusGroup (not the real library): lookup focus.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
