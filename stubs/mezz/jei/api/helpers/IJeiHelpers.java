// Stand-in for JEI IJeiHelpers (not the real library): helpers.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
