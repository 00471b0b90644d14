// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;

public interface SpriteSet {
    net.minecraft.resources.ResourceLocation get(net.minecraft.util.RandomSource random);
}
