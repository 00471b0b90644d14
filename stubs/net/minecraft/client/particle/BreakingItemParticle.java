// Stand-in for Minecraft's BreakingItemParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BreakingItemParticle extends TextureSheetParticle {
    protected BreakingItemParticle(ClientLevel level, double x, double y, double z, ItemStack stack) {
        super(level, x, y, z);
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        sprite = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
    }
}
