// Stand-in for Minecraft's ItemTransform (not the real library): no display transforms are read, so only the identity.
package net.minecraft.client.renderer.block.model;

public class ItemTransform {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform();
    public void apply(boolean leftHand, com.mojang.blaze3d.vertex.PoseStack poseStack) { }
}
