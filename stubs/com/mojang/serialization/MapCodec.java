// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;

import java.util.function.Supplier;

public abstract class MapCodec<A> {
	/**
	 * The supplier is ignored here; Mojang's unit codec decodes to its value.
	 */
	public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>() {}; }
}
