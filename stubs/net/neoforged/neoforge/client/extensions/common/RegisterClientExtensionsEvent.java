// Stand-in for NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;

public class RegisterClientExtensionsEvent extends Event {
    static final Map<Block, IClientBlockExtensions> BLOCKS = new HashMap<>();
    /**
     * Overwrites duplicates, where NeoForge throws.
     */
    public void registerBlock(IClientBlockExtensions extensions, Block... blocks) { for (Block b : blocks) BLOCKS.put(b, extensions); }
}
