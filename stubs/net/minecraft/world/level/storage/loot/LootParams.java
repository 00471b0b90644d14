// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		public Builder(ServerLevel level) { this.level = level; }
		public ServerLevel getLevel() { return level; }
		public <T> Builder withParameter(LootContextParam<T> p, T v) { params.put(p, v); return this; }
		public <T> Builder withOptionalParameter(LootContextParam<T> p, T v) { if (v != null) params.put(p, v); return this; }
		@SuppressWarnings("unchecked")
		public <T> T getOptionalParameter(LootContextParam<T> p) { return (T) params.get(p); }
		public <T> T getParameter(LootContextParam<T> p) { return Objects.requireNonNull(getOptionalParameter(p)); }
	}
}
