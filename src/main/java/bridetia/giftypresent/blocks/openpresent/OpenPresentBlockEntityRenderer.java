package bridetia.giftypresent.blocks.openpresent;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;
import bridetia.giftypresent.blocks.TintedModelRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class OpenPresentBlockEntityRenderer implements BlockEntityRenderer<OpenPresentBlockEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("giftypresent", "textures/entity/open_present.png");

    private final OpenPresentModel model;

    public OpenPresentBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new OpenPresentModel(context.bakeLayer(OpenPresentModel.LAYER_LOCATION));
    }

    @Override
    public void render(OpenPresentBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        int rotation = blockEntity.getBlockState().getValue(EightWayRotatableEntityBlock.ROTATION);
        ModelPart root = this.model.root();
        // The model is shared by every block of this kind, so it starts from its rest pose.
        root.getAllParts().forEach(ModelPart::resetPose);

        poseStack.pushPose();
        poseStack.translate(0.5D, 0.0D, 0.5D);
        poseStack.mulPose(Axis.YP.rotationDegrees(-rotation * 45f));
        // Same flip and floor offset as the present renderer.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(0f, -1.501f, 0f);
        TintedModelRenderer.render(root, poseStack, bufferSource, TEXTURE, packedLight, packedOverlay, blockEntity.getColor());
        poseStack.popPose();
    }
}
