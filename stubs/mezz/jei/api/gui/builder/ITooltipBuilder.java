// Stand-in for JEI ITooltipBuilder (not the real library): tooltip lines.
package mezz.jei.api.gui.builder;

public interface ITooltipBuilder {
    void add(net.minecraft.network.chat.FormattedText line);
}
