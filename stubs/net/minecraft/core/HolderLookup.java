// Stand-in for HolderLookup (not the real library): type only.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {}
}
