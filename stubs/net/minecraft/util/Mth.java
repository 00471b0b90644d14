// Stand-in for Minecraft's Mth.
package net.minecraft.util;

import java.util.function.IntPredicate;

public class Mth {
	public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double clamp(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
	public static int floor(double v) { return (int) Math.floor(v); }

	public static int binarySearch(int min, int max, IntPredicate test) {
		for (int span = max - min; span > 0; ) {
			int half = span / 2, mid = min + half;
			if (test.test(mid)) span = half;
			else { min = mid + 1; span -= half + 1; }
		}
		return min;
	}
}
