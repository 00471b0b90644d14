// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	double nextDouble();
	float nextFloat();
	int nextInt(int bound);

	static RandomSource create() {
		Random r = new Random();
		return new RandomSource() {
			public double nextDouble() { return r.nextDouble(); }
			public float nextFloat() { return r.nextFloat(); }
			public int nextInt(int bound) { return r.nextInt(bound); }
		};
	}
}
