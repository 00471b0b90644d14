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

import org.joml.Vector3f;

public class PresentModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("giftypresent", "present"), "main");

    // From 2.8 s the lid lifts off and the item rises out of the box.
    public static final AnimationDefinition OPEN = AnimationDefinition.Builder.withLength(3.95F)
            .addAnimation("lid", rise(3.95F, 16))
            .addAnimation("item", rise(3.6F, 8))
            .build();
    // Locked presents are torn open: the lid flies higher and the paper halves fall outward.
    public static final AnimationDefinition OPEN_DESTROY = AnimationDefinition.Builder.withLength(4.6F)
            .addAnimation("lid", rise(4.6F, 24))
            .addAnimation("dye", tip(-90))
            .addAnimation("dye2", tip(90))
            .addAnimation("item", rise(3.6F, 8))
            .build();

    private final ModelPart root;

    public PresentModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.getRoot();
        // The paper is split in two halves, each hinged at its outer bottom edge.
        parts.addOrReplaceChild("dye", CubeListBuilder.create().addBox(0, -7, -6, 6, 7, 12), PartPose.offset(-6, 24, 0));
        // dye2 mirrors dye. Its box spans x -6 to 0 from a pivot at x 6, so the halves meet at x 0
        // and turn about x -6 and x 6.
        parts.addOrReplaceChild("dye2", CubeListBuilder.create().addBox(-6, -7, -6, 6, 7, 12), PartPose.offset(6, 24, 0));
        // The lid pivot is at y 17, the top of the 7 px box. Its children are built relative to
        // it, so moving the lid carries the ribbon along.
        PartDefinition lid = parts.addOrReplaceChild("lid", CubeListBuilder.create(), PartPose.offset(0, 17, 0));
        lid.addOrReplaceChild("dye3", CubeListBuilder.create().addBox(-6.5F, -2, -6.5F, 13, 2, 13), PartPose.ZERO);
        // A zero-depth plane standing 4 px above the lid.
        lid.addOrReplaceChild("ribbon", CubeListBuilder.create().addBox(-3, -6, 0, 6, 4, 0), PartPose.ZERO);
        // The item is a flat card facing forward, hidden in the box until the lid is off.
        parts.addOrReplaceChild("item", CubeListBuilder.create().addBox(-4, -8, 0, 8, 8, 0), PartPose.offset(0, 23, 0));
        // Glow frames on the front, one shown at a time; each is a little wider.
        for (int grow = 0; grow < 4; grow++) {
            // The names run overylay, overylay2, overylay3, overylay4, with widths 8, 10, 12 and
            // 14 px centred on x 0. Their z of -6.1 is just in front of the front face at -6.
            parts.addOrReplaceChild(grow == 0 ? "overylay" : "overylay" + (grow + 1), CubeListBuilder.create()
                    .addBox(-4 - grow, -6, -6.1F, 8 + 2 * grow, 5, 0), PartPose.offset(0, 24, 0));
        }
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() {
        return this.root;
    }

    private static AnimationChannel rise(float end, float pixels) {
        return channel(AnimationChannel.Targets.POSITION, end, KeyframeAnimations.posVec(0, pixels, 0));
    }

    private static AnimationChannel tip(float degrees) {
        // The end is fixed at 4.6 s, the length of OPEN_DESTROY.
        return channel(AnimationChannel.Targets.ROTATION, 4.6F, KeyframeAnimations.degreeVec(0, 0, degrees));
    }

    // Two keyframes: at rest at 2.8 s, then linearly to the target at the end time.
    private static AnimationChannel channel(AnimationChannel.Target target, float end, Vector3f to) {
        // The first keyframe uses a zero vector, so the part starts from its rest pose.
        return new AnimationChannel(target, new Keyframe(2.8F, new Vector3f(), AnimationChannel.Interpolations.LINEAR),
                new Keyframe(end, to, AnimationChannel.Interpolations.LINEAR));
    }
}
