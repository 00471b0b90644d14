// Stand-in for Minecraft's BlockColors.
package net.minecraft.client.color.block;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final HashMap<Block, BlockColor> colors = new HashMap<>();
    public void register(BlockColor color, Block... blocks) { for (Block block : blocks) colors.put(block, color); }
    public int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        return colors.getOrDefault(state.getBlock(), (s, l, p, t) -> -1).getColor(state, level, pos, tintIndex);
    }
}
