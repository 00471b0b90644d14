// Stand-in for Stat (not the real library): type and value.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {}
