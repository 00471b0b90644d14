// Stand-in for MapColor (not the real library): a map colour.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor COLOR_BROWN = new MapColor(), COLOR_RED = new MapColor();
}
