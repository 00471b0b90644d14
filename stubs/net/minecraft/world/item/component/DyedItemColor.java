// Stand-in for Minecraft's DyedItemColor.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public record DyedItemColor(int rgb, boolean showInTooltip) {
	public static final Codec<DyedItemColor> CODEC = Codec.of(c -> List.of(c.rgb, c.showInTooltip), o -> new DyedItemColor((int) ((List<?>) o).get(0), (boolean) ((List<?>) o).get(1)));

	public static int getOrDefault(ItemStack stack, int defaultColor) {
		DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
		return color != null ? 0xFF000000 | color.rgb : defaultColor;
	}
}
