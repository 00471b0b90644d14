// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air"), DIAMOND = register("diamond"), BREEZE_ROD = register("breeze_rod"), GOLDEN_APPLE = register("golden_apple"),
			ELYTRA = register("elytra"), TOTEM_OF_UNDYING = register("totem_of_undying"), DIRT = register("dirt");

	/**
	 * Every item here gets empty properties; Minecraft's elytra has durability.
	 */
	private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties())); }
}
