// Stand-in for CustomModelData (not the real library): model variant.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;

public record CustomModelData(int value) {
	public static final Codec<CustomModelData> CODEC = Codec.of(CustomModelData::value, o -> new CustomModelData(Codec.INT.decode(o)));
}
