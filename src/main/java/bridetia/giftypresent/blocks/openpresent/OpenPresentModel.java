/*
 * Holds the baked open present model and builds its layer from a dyed body box 7 pixels high and a
 * ribbon strap around it.
 */
package bridetia.giftypresent.blocks.openpresent;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class OpenPresentModel {
    /**
     * The open present renderer bakes this location, so the layer from createBodyLayer must be
     * registered under it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("giftypresent", "open_present"), "main");

    private final ModelPart root;

    public OpenPresentModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The body is 7 pixels high, against 9 for the box and the wrapped present, and it stands
        // on the same base at y 24.
        root.addOrReplaceChild("dye", CubeListBuilder.create().addBox(-6, -7, -6, 12, 7, 12), PartPose.offset(0, 24, 0));
        // A strap round the box; both faces show, so it's drawn without culling.
        root.addOrReplaceChild("ribbon", CubeListBuilder.create().addBox(-1, -7.05F, -6.05F, 2, 7.1F, 12.1F), PartPose.offset(0, 24, 0));
        // The ribbon is 0.05 pixel larger on each side than the body (12.1 against 12, 7.1 against
        // 7), so its faces sit just outside the body's faces instead of on them.
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() {
        return this.root;
    }
}
