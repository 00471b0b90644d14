// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	/**
	 * Ignores name and range; Minecraft stores and checks them.
	 */
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(); }
}
