// Stand-in for Minecraft's BakedModel (not the real library): a block model.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemTransforms;

public interface BakedModel {
    ItemTransforms getTransforms();
}
