// Stand-in for LevelReader (not the real library): block reads.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {}
