// Stand-in for RenderShape (not the real library): how a block is drawn.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL, ENTITYBLOCK_ANIMATED }
