// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	ResourceLocation getKey(T value);
	T get(ResourceLocation id);
	boolean containsKey(ResourceLocation id);
	Set<ResourceLocation> keySet();
	default Codec<T> byNameCodec() { return Codec.of(v -> getKey(v).toString(), o -> get(ResourceLocation.parse((String) o))); }

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		Mapped<V> r = (Mapped<V>) registry;
		if (r.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
		r.byValue.put(value, id);
		return value;
	}

	class Mapped<T> implements DefaultedRegistry<T> {
		final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
		final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
		public ResourceLocation getKey(T value) { return byValue.get(value); }
		public T get(ResourceLocation id) { return byId.get(id); }
		public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
		public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
	}
}
