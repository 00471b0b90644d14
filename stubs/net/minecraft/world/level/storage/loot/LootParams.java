// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
	public static class Builder {
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		public <T> Builder withParameter(LootContextParam<T> p, T v) { params.put(p, v); return this; }
		@SuppressWarnings("unchecked")
		public <T> T getOptionalParameter(LootContextParam<T> p) { return (T) params.get(p); }
	}
}
