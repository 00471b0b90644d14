// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	ResourceLocation getKey(T value);
	T get(ResourceLocation id);
	default boolean containsKey(ResourceLocation id) { return get(id) != null; }
	default Codec<T> byNameCodec() { return Codec.of(v -> getKey(v).toString(), o -> get(ResourceLocation.parse((String) o))); }

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		Mapped<V> r = (Mapped<V>) registry;
		// A duplicate id silently replaces the old value, where Minecraft's registry rejects it.
		r.byId.put(id, value);
		r.byValue.put(value, id);
		return value;
	}

	class Mapped<T> implements DefaultedRegistry<T> {
		final Map<ResourceLocation, T> byId = new HashMap<>();
		final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
		public ResourceLocation getKey(T value) { return byValue.get(value); }
		/**
		 * Gives null for unknown ids; Minecraft's defaulted registries return their default entry.
		 */
		public T get(ResourceLocation id) { return byId.get(id); }
	}
}
