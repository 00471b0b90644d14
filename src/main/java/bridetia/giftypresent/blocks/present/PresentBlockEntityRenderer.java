/*
 * Client renderer that draws the present model tinted with the block entity's colour and plays its
 * opening animation. Each frame resets the shared model's pose, applies the locked or unlocked
 * keyframe animation at the time read from the block entity, adds spin and bob to the item part,
 * and shows one overlay frame group. It then draws with the block's eight-way rotation and, once
 * 3.6 s into the opening, spawns a single reveal particle at the item's animated position.
 */
package bridetia.giftypresent.blocks.present;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;
import bridetia.giftypresent.blocks.ModelAnimationUtil;
import bridetia.giftypresent.blocks.TintedModelRenderer;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class PresentBlockEntityRenderer implements BlockEntityRenderer<PresentBlockEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("giftypresent", "textures/entity/present.png");

    /** Seconds into the open animation before the reveal particle spawns. */
    private static final float PARTICLE_TIME = 3.6f;
    /** Height in blocks above the item at which the particle spawns. */
    private static final float PARTICLE_HEIGHT_OFFSET = 0.1875f;
    private static final float ITEM_SPIN_DEGREES_PER_SECOND = 90f;
    /**
     * One model pixel; animation offsets use pixel units, which KeyframeAnimations.posVec
     * converts.
     */
    private static final float ITEM_BOB_AMPLITUDE_PIXELS = 1f;
    private static final float ITEM_BOB_CYCLES_PER_SECOND = 1f;

    /** Open-animation seconds at which the overlay advances to its next frame. */
    private static final float[] OVERLAY_FRAME_THRESHOLDS = {0.50f, 2.80f, 2.95f, 3.10f};
    /** Overlay frame groups, in playback order (threshold[i] hands off to frame i+1). */
    private static final String[] OVERLAY_FRAME_NAMES = {
            "overylay", "overylay2", "overylay3", "overylay4"};

    /**
     * One model instance serves every present this renderer draws, which is why each render resets
     * its pose first.
     */
    private final PresentModel model;

    public PresentBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new PresentModel(context.bakeLayer(PresentModel.LAYER_LOCATION));
    }

    @Override
    public void render(PresentBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        int rotation = blockEntity.getBlockState().getValue(EightWayRotatableEntityBlock.ROTATION);
        ModelPart root = this.model.root();
        // Without this reset, animation and item offsets from the last present drawn would pile
        // onto this one.
        root.getAllParts().forEach(ModelPart::resetPose);

        float openAge = blockEntity.getOpenAnimationSeconds(partialTick);
        boolean opening = openAge >= 0f;
        if (opening) {
            ModelAnimationUtil.animate(root, blockEntity.isLocked() ? PresentModel.OPEN_DESTROY : PresentModel.OPEN, openAge);
            applyItemMotion(root, blockEntity, partialTick);
        }
        // The item part is hidden while the present is closed and shown throughout the opening.
        root.getChild("item").visible = opening;
        applyOverlayFrame(root, openAge);

        poseStack.pushPose();
        poseStack.translate(0.5D, 0.0D, 0.5D);
        poseStack.mulPose(Axis.YP.rotationDegrees(-rotation * 45f));
        // Flips X and Y, then shifts by 1.501 to place the model on the block; itemWorldOffset
        // repeats this sequence exactly, so the two must be changed together.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(0f, -1.501f, 0f);
        TintedModelRenderer.render(root, poseStack, bufferSource, TEXTURE, packedLight, packedOverlay, blockEntity.getColor());
        poseStack.popPose();

        if (openAge >= PARTICLE_TIME && !blockEntity.hasSpawnedRevealParticle()) {
            // The flag is set before spawning, so the particle appears once per block entity
            // instance.
            blockEntity.markRevealParticleSpawned();
            spawnRevealParticle(blockEntity, root, rotation);
        }
    }

    /** Spin and gently bob the displayed item, layered on top of the current animation pose. */
    private static void applyItemMotion(ModelPart root, PresentBlockEntity blockEntity, float partialTick) {
        Level level = blockEntity.getLevel();
        if (level == null) {
            return;
        }
        // Timing follows the world clock rather than the opening start, e.g. at 5 s the spin is
        // 450 % 360 = 90 degrees.
        float ageSeconds = (level.getGameTime() + partialTick) / 20f;
        ModelPart item = root.getChild("item");
        float spinDegrees = (ageSeconds * ITEM_SPIN_DEGREES_PER_SECOND) % 360f;
        item.offsetRotation(KeyframeAnimations.degreeVec(0f, spinDegrees, 0f));
        // One full sine cycle per second, moving the item up to 1 pixel either way.
        float bobPixels = ITEM_BOB_AMPLITUDE_PIXELS * (float) Math.sin(ageSeconds * ITEM_BOB_CYCLES_PER_SECOND * Math.PI * 2D);
        item.offsetPos(KeyframeAnimations.posVec(0f, bobPixels, 0f));
    }

    /** Show only the overlay frame for the current point in the opening animation. */
    private static void applyOverlayFrame(ModelPart root, float openAge) {
        int active = overlayFrameIndex(openAge);
        for (int index = 0; index < OVERLAY_FRAME_NAMES.length; index++) {
            setChildVisible(root, OVERLAY_FRAME_NAMES[index], index == active);
        }
    }

    /** The overlay frame to show at this point in the opening animation (idle before it starts). */
    private static int overlayFrameIndex(float openAgeSeconds) {
        for (int index = 0; index < OVERLAY_FRAME_THRESHOLDS.length; index++) {
            if (openAgeSeconds < OVERLAY_FRAME_THRESHOLDS[index]) {
                return index;
            }
        }
        // Reached once the last threshold, 3.10 s, has passed, and the view returns to frame 0; a
        // closed present (-1 s) also gets 0 from the first threshold check.
        return 0;
    }

    private static void setChildVisible(ModelPart root, String childName, boolean visible) {
        // Every part is searched because a frame group may hang under any parent; each match has
        // its visibility set.
        root.getAllParts().forEach(part -> {
            if (part.hasChild(childName)) {
                part.getChild(childName).visible = visible;
            }
        });
    }

    /** Spawn one reveal particle above the item's current world position. */
    private void spawnRevealParticle(PresentBlockEntity blockEntity, ModelPart root, int rotation) {
        Level level = blockEntity.getLevel();
        if (level == null) {
            return;
        }
        // Uses the pose the model was just animated to in this render call.
        Vector3f offset = itemWorldOffset(root, rotation);
        double x = blockEntity.getBlockPos().getX() + offset.x();
        double y = blockEntity.getBlockPos().getY() + offset.y() + PARTICLE_HEIGHT_OFFSET;
        double z = blockEntity.getBlockPos().getZ() + offset.z();
        level.addParticle(GiftyPresent.PRESENT_PARTICLE.get(), x, y, z, 0D, 0D, 0D);
    }

    /** Block-relative offset of the item at its current animated pose. */
    private static Vector3f itemWorldOffset(ModelPart root, int rotation) {
        PoseStack local = new PoseStack();
        local.translate(0.5D, 0.0D, 0.5D);
        local.mulPose(Axis.YP.rotationDegrees(-rotation * 45f));
        local.scale(-1, -1, 1);
        local.translate(0f, -1.501f, 0f);
        // The root and item transforms are applied in the same order rendering uses, so the origin
        // of the item part ends up where the item is drawn.
        root.translateAndRotate(local);
        root.getChild("item").translateAndRotate(local);
        Vector3f offset = new Vector3f();
        // Transforming the zero vector gives the item origin's offset from the block corner.
        local.last().pose().transformPosition(offset);
        return offset;
    }
}
