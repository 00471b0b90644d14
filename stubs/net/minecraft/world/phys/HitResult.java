// Stand-in for HitResult (not the real library): where a ray hit.
package net.minecraft.world.phys;

public abstract class HitResult {}
