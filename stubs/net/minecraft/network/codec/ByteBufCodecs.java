// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;

public interface ByteBufCodecs {
	StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.unit(false);
	/**
	 * Returns a no-op codec; Minecraft's writes registry ids.
	 */
	static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) { return StreamCodec.unit(null); }
}
