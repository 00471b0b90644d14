// Stand-in for Minecraft's ModelLayerLocation (not the real library): model id and layer.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(net.minecraft.resources.ResourceLocation model, String layer) {
}
