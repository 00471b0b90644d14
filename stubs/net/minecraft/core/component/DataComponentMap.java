// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.*;

public interface DataComponentMap {
	<T> T get(DataComponentType<? extends T> type);
	static Builder builder() { return new Builder(); }

	class Builder implements DataComponentMap {
		private final Map<DataComponentType<?>, Object> map = new HashMap<>();
		public <T> Builder set(DataComponentType<T> type, T value) { map.put(type, value); return this; }
		public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
		/**
		 * Returns itself, so later set calls still change the built map.
		 */
		public DataComponentMap build() { return this; }
	}
}
