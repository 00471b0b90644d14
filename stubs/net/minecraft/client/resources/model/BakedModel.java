// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemTransforms;

public interface BakedModel {
    /**
     * Defaults to no transforms here; Minecraft's method is abstract.
     */
    default ItemTransforms getTransforms() { return ItemTransforms.NO_TRANSFORMS; }
}
