// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	double nextDouble();
	int nextInt(int bound);

	static RandomSource create() {
		class Impl extends Random implements RandomSource {}
		return new Impl();
	}
}
