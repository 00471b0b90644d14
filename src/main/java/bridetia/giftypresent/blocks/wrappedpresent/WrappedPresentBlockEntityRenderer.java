/*
 * Draws the wrapped present through the shared box routine, with the wrapped present texture
 * tinted by the block entity's colour.
 */
package bridetia.giftypresent.blocks.wrappedpresent;

import com.mojang.blaze3d.vertex.PoseStack;

import bridetia.giftypresent.blocks.cardboard.CardboardBoxBlockEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class WrappedPresentBlockEntityRenderer implements BlockEntityRenderer<WrappedPresentBlockEntity> {
    private final WrappedPresentModel model;

    public WrappedPresentBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new WrappedPresentModel(context.bakeLayer(WrappedPresentModel.LAYER_LOCATION));
    }

    @Override
    public void render(WrappedPresentBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The colour comes from the block entity, so the paper's dye handed over when the box was
        // wrapped shows here.
        CardboardBoxBlockEntityRenderer.render(this.model.root(), blockEntity, poseStack, bufferSource, "wrapped_present", packedLight, packedOverlay, blockEntity.getColor());
    }
}
