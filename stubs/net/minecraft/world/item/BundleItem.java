// Stand-in for BundleItem (not the real library): type only.
package net.minecraft.world.item;

public class BundleItem extends Item {
	public BundleItem(Properties properties) { super(properties); }
}
