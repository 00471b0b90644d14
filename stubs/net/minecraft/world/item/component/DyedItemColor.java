// Stand-in for Minecraft's DyedItemColor.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.Map;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public record DyedItemColor(int rgb, boolean showInTooltip) {
	public static final Codec<DyedItemColor> CODEC = Codec.of(c -> c.showInTooltip ? c.rgb : Map.of("rgb", c.rgb, "show_in_tooltip", false),
			o -> o instanceof Map<?, ?> m ? new DyedItemColor(Codec.INT.decode(m.get("rgb")), !Boolean.FALSE.equals(m.get("show_in_tooltip")))
					: new DyedItemColor(Codec.INT.decode(o), true));

	public static int getOrDefault(ItemStack stack, int defaultColor) {
		DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
		return color != null ? 0xFF000000 | color.rgb : defaultColor;
	}
}
