// Stand-in for MobSpawnType (not the real library): why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { TRIGGERED, MOB_SUMMONED }
