// Stand-in for Fluid (not the real library): a marker.
package net.minecraft.world.level.material;

public abstract class Fluid {}
