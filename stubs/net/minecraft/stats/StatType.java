// Stand-in for StatType (not the real library): makes stats.
package net.minecraft.stats;

public class StatType<T> {
	public Stat<T> get(T value) { return new Stat<>(this, value); }
}
