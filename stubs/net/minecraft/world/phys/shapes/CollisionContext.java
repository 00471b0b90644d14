// Stand-in for CollisionContext (not the real library): a marker.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
