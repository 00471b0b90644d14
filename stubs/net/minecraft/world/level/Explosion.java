// Stand-in for Explosion (not the real library): a marker.
package net.minecraft.world.level;

public class Explosion {}
