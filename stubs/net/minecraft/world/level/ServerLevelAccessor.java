// Stand-in for ServerLevelAccessor (not the real library): a server level view.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelReader {}
