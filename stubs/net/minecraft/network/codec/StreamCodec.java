// Stand-in for StreamCodec (not the real library): no networking.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
	static <B, V> StreamCodec<B, V> unit(V value) { return new StreamCodec<>() {}; }
}
