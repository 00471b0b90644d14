// Stand-in for SpawnGroupData (not the real library): a marker.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
