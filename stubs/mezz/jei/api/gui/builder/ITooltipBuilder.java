// Stand-in for JEI's ITooltipBuilder.
package mezz.jei.api.gui.builder;

public interface ITooltipBuilder {
    void add(net.minecraft.network.chat.FormattedText line);
}
