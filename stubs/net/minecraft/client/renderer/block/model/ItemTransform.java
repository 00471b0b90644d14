// Stand-in for Minecraft's ItemTransform.
package net.minecraft.client.renderer.block.model;

public class ItemTransform {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform();
    /**
     * Leaves the pose unchanged, unlike Minecraft's.
     */
    public void apply(boolean leftHand, com.mojang.blaze3d.vertex.PoseStack poseStack) { }
}
