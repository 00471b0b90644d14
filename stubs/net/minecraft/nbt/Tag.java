// Stand-in for Tag (not the real library): NBT as plain values.
package net.minecraft.nbt;

public interface Tag {
	Object plain();
}
