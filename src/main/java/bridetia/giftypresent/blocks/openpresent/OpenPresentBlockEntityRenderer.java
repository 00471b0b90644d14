/*
 * Draws the open present through the shared box routine, with the open present texture tinted by
 * the block entity's dye colour.
 */
package bridetia.giftypresent.blocks.openpresent;

import com.mojang.blaze3d.vertex.PoseStack;

import bridetia.giftypresent.blocks.cardboard.CardboardBoxBlockEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class OpenPresentBlockEntityRenderer implements BlockEntityRenderer<OpenPresentBlockEntity> {
    private final OpenPresentModel model;

    public OpenPresentBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new OpenPresentModel(context.bakeLayer(OpenPresentModel.LAYER_LOCATION));
    }

    @Override
    public void render(OpenPresentBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The tint is read from the block entity on every frame, so a colour preset when the block
        // was replaced shows here.
        CardboardBoxBlockEntityRenderer.render(this.model.root(), blockEntity, poseStack, bufferSource, "open_present", packedLight, packedOverlay, blockEntity.getColor());
    }
}
