// Stand-in for ItemDisplayContext (not the real library): draw contexts.
package net.minecraft.world.item;

public enum ItemDisplayContext { NONE, HEAD, GUI, GROUND, FIXED }
