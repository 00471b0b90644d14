// Stand-in for Minecraft's SpriteSet (not the real library): sprite names of one particle type.
package net.minecraft.client.particle;

public interface SpriteSet {
    net.minecraft.resources.ResourceLocation get(net.minecraft.util.RandomSource random);
}
