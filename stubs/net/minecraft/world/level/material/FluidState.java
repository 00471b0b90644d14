// Stand-in for FluidState (not the real library): a marker.
package net.minecraft.world.level.material;

public class FluidState {}
