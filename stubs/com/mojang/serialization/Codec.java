// Stand-in for Mojang's Codec.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	Codec<Boolean> BOOL = of(v -> v, o -> (Boolean) o);
	Codec<Integer> INT = of(v -> v, o -> ((Number) o).intValue());
	/**
	 * Plain Java values here; Mojang's Codec encodes through DynamicOps and returns a DataResult.
	 */
	Object encode(A value);
	A decode(Object plain);

	static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
		return new Codec<>() {
			public Object encode(A value) { return encoder.apply(value); }
			public A decode(Object plain) { return decoder.apply(plain); }
		};
	}
}
