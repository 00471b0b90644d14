// Stand-in for BlockAndTintGetter (not the real library): block reads.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {}
