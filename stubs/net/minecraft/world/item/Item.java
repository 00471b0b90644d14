// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final DataComponentMap components;
	public Item(Properties properties) { components = properties.components; }
	public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
	public Item asItem() { return this; }
	public DataComponentMap components() { return components; }
	public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }
	public String getDescriptionId(ItemStack stack) { return getDescriptionId(); }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public boolean canFitInsideContainerItems() { return true; }

	public static class Properties {
		private final DataComponentMap.Builder components = DataComponentMap.builder();
		/**
		 * The max is ignored, unlike Minecraft, which sets the max stack size component.
		 */
		public Properties stacksTo(int max) { return this; }
		/**
		 * Only sets damage to zero; Minecraft also sets max damage and a stack size of one.
		 */
		public Properties durability(int max) { return component(DataComponents.DAMAGE, 0); }
		public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
	}
}
