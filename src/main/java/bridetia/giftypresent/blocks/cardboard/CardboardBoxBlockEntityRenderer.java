package bridetia.giftypresent.blocks.cardboard;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;
import bridetia.giftypresent.blocks.TintedModelRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CardboardBoxBlockEntityRenderer implements BlockEntityRenderer<CardboardBoxBlockEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("giftypresent", "textures/entity/cardboard_box.png");

    private final CardboardBoxModel model;

    public CardboardBoxBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CardboardBoxModel(context.bakeLayer(CardboardBoxModel.LAYER_LOCATION));
    }

    @Override
    public void render(CardboardBoxBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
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
        // Cardboard isn't dyeable, so it is drawn white.
        TintedModelRenderer.render(root, poseStack, bufferSource, TEXTURE, packedLight, packedOverlay, 0xFFFFFF);
        poseStack.popPose();
    }
}
