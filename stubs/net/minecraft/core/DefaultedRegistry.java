// Stand-in for DefaultedRegistry (not the real library): type only.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {}
