/*
 * Holds the baked wrapped present model and builds its layer, one dyed box the same size as the
 * cardboard box.
 */
package bridetia.giftypresent.blocks.wrappedpresent;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class WrappedPresentModel {
    /**
     * The wrapped present renderer bakes this location, so the layer from createBodyLayer must be
     * registered under it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("giftypresent", "wrapped_present"), "main");

    private final ModelPart root;

    public WrappedPresentModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The paper takes the dye.
        mesh.getRoot().addOrReplaceChild("dye", CubeListBuilder.create().addBox(-6, -9, -6, 12, 9, 12), PartPose.offset(0, 24, 0));
        // The box is 12 by 9 by 12 pixels like the cardboard box, with UVs laid out on a 64 by 64
        // texture.
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() {
        return this.root;
    }
}
