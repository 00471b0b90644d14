package bridetia.giftypresent.blocks.present;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class PresentModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("giftypresent", "present"), "main");

    // The lid hops once, then lifts off and the item rises out of the box.
    public static final AnimationDefinition OPEN = AnimationDefinition.Builder.withLength(3.95F)
            .addAnimation("lid", move(0F, 0, 0, 0, 0.5F, 0, 0, 0, 0.7F, 0, 1, 0, 0.9F, 0, 0, 0, 2.8F, 0, 0, 0, 3.2F, 0, 8, 0, 3.95F, 0, 12, 0))
            .addAnimation("lid", turn(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.2F, -15, 0, 10, 3.95F, -30, 0, 20))
            .addAnimation("item", move(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.6F, 0, 9, 0, 3.95F, 0, 9, 0))
            .build();
    // Locked presents are torn open: the lid flies off and both halves of the paper peel away.
    public static final AnimationDefinition OPEN_DESTROY = AnimationDefinition.Builder.withLength(4.6F)
            .addAnimation("lid", move(0F, 0, 0, 0, 0.5F, 0, 0, 0, 0.7F, 0, 1, 0, 0.9F, 0, 0, 0, 2.8F, 0, 0, 0, 3.1F, 0, 6, 0, 4.6F, 0, 14, 0))
            .addAnimation("lid", turn(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.1F, -20, 0, 25, 4.6F, -40, 0, 60))
            .addAnimation("dye", move(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.3F, -1, 0, 0, 4.6F, -2, 0, 0))
            .addAnimation("dye", turn(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.3F, 0, 0, -45, 4.6F, 0, 0, -90))
            .addAnimation("dye2", move(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.3F, 1, 0, 0, 4.6F, 2, 0, 0))
            .addAnimation("dye2", turn(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.3F, 0, 0, 45, 4.6F, 0, 0, 90))
            .addAnimation("item", move(0F, 0, 0, 0, 2.8F, 0, 0, 0, 3.6F, 0, 9, 0, 4.6F, 0, 9, 0))
            .build();

    private final ModelPart root;

    public PresentModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.getRoot();
        // Bare cardboard under the paper, seen once the paper is torn off.
        PartDefinition box = parts.addOrReplaceChild("box", CubeListBuilder.create().texOffs(0, 22).addBox(-5.5F, -6.9F, -5.5F, 11.0F, 6.9F, 11.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The paper is split in two halves, each hinged at its outer bottom edge, so the destroy
        // animation can tip them outward onto the floor.
        box.addOrReplaceChild("dye", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, -7.0F, -6.0F, 6.0F, 7.0F, 12.0F), PartPose.offset(-6.0F, 0.0F, 0.0F));
        box.addOrReplaceChild("dye2", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -7.0F, -6.0F, 6.0F, 7.0F, 12.0F), PartPose.offset(6.0F, 0.0F, 0.0F));
        PartDefinition lid = parts.addOrReplaceChild("lid", CubeListBuilder.create(), PartPose.offset(0.0F, 17.0F, 0.0F));
        lid.addOrReplaceChild("dye3", CubeListBuilder.create().texOffs(0, 40).addBox(-6.5F, -2.0F, -6.5F, 13.0F, 2.0F, 13.0F), PartPose.ZERO);
        lid.addOrReplaceChild("ribbon", CubeListBuilder.create().texOffs(40, 0)
                .addBox(-3.0F, -6.0F, 0.0F, 6.0F, 4.0F, 0.0F)
                .addBox(0.0F, -6.0F, -3.0F, 0.0F, 4.0F, 6.0F), PartPose.ZERO);
        // The item sits inside the box until the lid is off; it is a flat card facing forward.
        parts.addOrReplaceChild("item", CubeListBuilder.create().texOffs(48, 48).addBox(-4.0F, -8.0F, 0.0F, 8.0F, 8.0F, 0.0F), PartPose.offset(0.0F, 23.0F, 0.0F));
        // Glow frames on the front, one shown at a time; each is a little brighter and wider.
        for (int frame = 1; frame <= 4; frame++) {
            float grow = frame - 1;
            parts.addOrReplaceChild(frame == 1 ? "overylay" : "overylay" + frame, CubeListBuilder.create().texOffs(16 * (frame - 1), 56)
                    .addBox(-4.0F - grow, -6.0F - grow, -6.1F, 8.0F + 2 * grow, 5.0F + grow, 0.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        }
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() {
        return this.root;
    }

    private static AnimationChannel move(float... frames) {
        return channel(AnimationChannel.Targets.POSITION, frames);
    }

    private static AnimationChannel turn(float... frames) {
        return channel(AnimationChannel.Targets.ROTATION, frames);
    }

    // Keyframes come as time, x, y, z groups; moves ease through Catmull-Rom, turns are linear.
    private static AnimationChannel channel(AnimationChannel.Target target, float... frames) {
        boolean move = target == AnimationChannel.Targets.POSITION;
        Keyframe[] keyframes = new Keyframe[frames.length / 4];
        for (int i = 0; i < keyframes.length; i++) {
            float x = frames[i * 4 + 1], y = frames[i * 4 + 2], z = frames[i * 4 + 3];
            keyframes[i] = new Keyframe(frames[i * 4], move ? KeyframeAnimations.posVec(x, y, z) : KeyframeAnimations.degreeVec(x, y, z),
                    move ? AnimationChannel.Interpolations.CATMULLROM : AnimationChannel.Interpolations.LINEAR);
        }
        return new AnimationChannel(target, keyframes);
    }
}
