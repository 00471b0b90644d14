// Stand-in for DifficultyInstance (not the real library): a marker.
package net.minecraft.world;

public class DifficultyInstance {}
