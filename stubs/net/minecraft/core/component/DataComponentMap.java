// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.*;

public interface DataComponentMap {
	DataComponentMap EMPTY = builder().build();
	<T> T get(DataComponentType<? extends T> type);
	Set<DataComponentType<?>> keySet();
	static Builder builder() { return new Builder(); }

	class Builder {
		private final Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) {
			if (value == null) map.remove(type); else map.put(type, value);
			return this;
		}

		public DataComponentMap build() {
			Map<DataComponentType<?>, Object> m = Collections.unmodifiableMap(new LinkedHashMap<>(map));
			return new DataComponentMap() {
				public <T> T get(DataComponentType<? extends T> type) { return (T) m.get(type); }
				public Set<DataComponentType<?>> keySet() { return m.keySet(); }
			};
		}
	}
}
