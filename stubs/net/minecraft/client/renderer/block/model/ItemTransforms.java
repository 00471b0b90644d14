// Stand-in for Minecraft's ItemTransforms.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();
    /**
     * Always no transform, whatever the context.
     */
    public ItemTransform getTransform(net.minecraft.world.item.ItemDisplayContext context) { return ItemTransform.NO_TRANSFORM; }
}
