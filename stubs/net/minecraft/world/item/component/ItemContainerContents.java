// Stand-in for Minecraft's ItemContainerContents.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
	public static final Codec<ItemContainerContents> CODEC = Codec.of(c -> c.items.stream().map(ItemStack.OPTIONAL_CODEC::encode).toList(),
			o -> fromItems(((List<?>) o).stream().map(ItemStack.OPTIONAL_CODEC::decode).toList()));
	/**
	 * Keeps trailing empty stacks here; Minecraft drops them.
	 */
	public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
	public ItemStack copyOne() { return items.isEmpty() ? ItemStack.EMPTY : items.get(0).copy(); }
}
