// Stand-in for ParticleOptions (not the real library): spawn options.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
