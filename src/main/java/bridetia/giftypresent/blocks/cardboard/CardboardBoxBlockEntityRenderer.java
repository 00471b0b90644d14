/*
 * Draws the cardboard box block entity in plain white. It also provides the shared routine that
 * the box, wrapped-present and open-present renderers call: it turns a model to the block's
 * eight-way rotation, flips it upright, sets it on the block floor and draws it with one tint
 * colour.
 */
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
import net.minecraft.world.level.block.entity.BlockEntity;

public class CardboardBoxBlockEntityRenderer implements BlockEntityRenderer<CardboardBoxBlockEntity> {
    private final CardboardBoxModel model;

    public CardboardBoxBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        // The model is baked once from its layer when the renderer is built, then reused for every
        // block.
        this.model = new CardboardBoxModel(context.bakeLayer(CardboardBoxModel.LAYER_LOCATION));
    }

    @Override
    public void render(CardboardBoxBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Cardboard isn't dyeable, so it is drawn white.
        render(this.model.root(), blockEntity, poseStack, bufferSource, "cardboard_box", packedLight, packedOverlay, 0xFFFFFF);
    }

    /** Draws a model turned to the block's facing, with textures/entity/<texture>.png; the other box renderers use it too. */
    public static void render(ModelPart root, BlockEntity blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, String texture, int packedLight, int packedOverlay, int color) {
        poseStack.pushPose();
        // Moving to the block centre first makes the turn pivot around the middle of the block.
        poseStack.translate(0.5D, 0.0D, 0.5D);
        // ROTATION counts eighth turns, so each step is 45 degrees; for example, rotation 2 turns
        // the model -90 degrees about Y.
        poseStack.mulPose(Axis.YP.rotationDegrees(-blockEntity.getBlockState().getValue(EightWayRotatableEntityBlock.ROTATION) * 45f));
        // Same flip and floor offset as the present renderer.
        poseStack.scale(-1, -1, 1);
        // After the flip, model y 24 (the base every box model uses) maps to 24/16 - 1.501 =
        // -0.001, then to 0.001 after the flip, just above the floor.
        poseStack.translate(0f, -1.501f, 0f);
        // The texture path is built from the name, so "open_present" reads
        // textures/entity/open_present.png in the giftypresent namespace.
        TintedModelRenderer.render(root, poseStack, bufferSource, ResourceLocation.fromNamespaceAndPath("giftypresent", "textures/entity/" + texture + ".png"), packedLight, packedOverlay, color);
        // Popping the pose matched by the push leaves the caller's pose stack as it was.
        poseStack.popPose();
    }
}
