// Stand-in for Minecraft's ItemParticleOption.
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) implements ParticleOptions {
	public ItemParticleOption { stack = stack.copy(); }
	public ParticleType<ItemParticleOption> getType() { return type; }
	public ItemStack getItem() { return stack; }
	/**
	 * Always decodes to an empty stack and writes nothing, unlike Minecraft's, which carries the
	 * item.
	 */
	public static MapCodec<ItemParticleOption> codec(ParticleType<ItemParticleOption> type) { return MapCodec.unit(() -> new ItemParticleOption(type, ItemStack.EMPTY)); }

	public static StreamCodec<? super RegistryFriendlyByteBuf, ItemParticleOption> streamCodec(ParticleType<ItemParticleOption> type) {
		return StreamCodec.unit(new ItemParticleOption(type, ItemStack.EMPTY));
	}
}
