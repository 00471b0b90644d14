// Stand-in for SoundType (not the real library): a sound group.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType SNOW = new SoundType();
}
