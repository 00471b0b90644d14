// Stand-in for Minecraft's CustomModelData.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;

public record CustomModelData(int value) {
	public static final Codec<CustomModelData> CODEC = Codec.of(CustomModelData::value, o -> new CustomModelData(Codec.INT.decode(o)));
}
