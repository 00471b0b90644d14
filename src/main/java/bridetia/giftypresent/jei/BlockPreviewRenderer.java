/*
 * Draws a block's baked model as a 3D preview inside a GUI, choosing the block from an item stack.
 * The stack is mapped to a block state, and the model is rendered through the GUI's pose stack and
 * buffer source. The pose is pushed and popped around the draw, so callers keep their own
 * transform.
 */
package bridetia.giftypresent.jei;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bridetia.giftypresent.GiftyPresent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockPreviewRenderer {
    private BlockPreviewRenderer() {
    }

    /**
     * Centres the model at (centerX, centerY), with pixelSize screen pixels per block unit, and
     * flushes only this render type before returning.
     */
    public static void render(ItemStack forInput, GuiGraphics guiGraphics, int centerX, int centerY, int pixelSize) {
        BlockState state = blockStateFor(forInput);
        Minecraft minecraft = Minecraft.getInstance();
        BakedModel model = minecraft.getBlockRenderer().getBlockModel(state);
        PoseStack poseStack = guiGraphics.pose();
        poseStack.pushPose();
        // The z offset of 100 moves the model forward in depth, so it draws over flat GUI elements
        // drawn at z 0.
        poseStack.translate(centerX, centerY, 100.0);
        // The negative Y scale flips the model, because GUI Y grows downward while model Y grows
        // upward.
        poseStack.scale(pixelSize, -pixelSize, pixelSize);
        model.getTransforms().getTransform(ItemDisplayContext.GUI).apply(false, poseStack);
        // Block models span 0 to 1, so shifting by half a block puts the model's centre on the
        // translated point.
        poseStack.translate(-0.5, -0.5, -0.5);
        RenderSystem.enableDepthTest();
        Lighting.setupFor3DItems();
        MultiBufferSource.BufferSource bufferSource = guiGraphics.bufferSource();
        RenderType renderType = ItemBlockRenderTypes.getRenderType(state, false);
        minecraft.getBlockRenderer().getModelRenderer().renderModel(
                poseStack.last(), bufferSource.getBuffer(renderType), state, model,
                1.0f, 1.0f, 1.0f, 0xF000F0, OverlayTexture.NO_OVERLAY);
        // Ends the batch here so the geometry is drawn while the depth test is still on.
        bufferSource.endBatch(renderType);
        RenderSystem.disableDepthTest();
        poseStack.popPose();
    }

    /**
     * The cardboard box item maps to its own block. Any other stack maps by custom model data: 1
     * gives the open present, 2 the wrapped present, and anything else, including a missing value
     * read as 0, the plain present.
     */
    private static BlockState blockStateFor(ItemStack stack) {
        if (stack.is(GiftyPresent.CARDBOARD_BOX_ITEM.get())) {
            return GiftyPresent.CARDBOARD_BOX.get().defaultBlockState();
        }
        CustomModelData customModelData = stack.get(DataComponents.CUSTOM_MODEL_DATA);
        int variant = customModelData != null ? customModelData.value() : 0;
        Block selected = switch (variant) {
            case 1 -> GiftyPresent.OPEN_PRESENT_BLOCK.get();
            case 2 -> GiftyPresent.WRAPPED_PRESENT_BLOCK.get();
            default -> GiftyPresent.PRESENT_BLOCK.get();
        };
        return selected.defaultBlockState();
    }
}
