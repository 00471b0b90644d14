// Stand-in for Minecraft's BreakingItemParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

// The sprite is the item's own texture, named by the item's id
public class BreakingItemParticle extends TextureSheetParticle {
    protected BreakingItemParticle(ClientLevel level, double x, double y, double z, ItemStack stack) {
        super(level, x, y, z);
        sprite = BuiltInRegistries.ITEM.getKey(stack.getItem());
    }
}
