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
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("giftypresent", "open_present"), "main");
    private final ModelPart root;

    public OpenPresentModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition box = mesh.getRoot().addOrReplaceChild("box", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
        box.addOrReplaceChild("dye", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -7.0F, -6.0F, 12.0F, 7.0F, 12.0F), PartPose.ZERO);
        // The inside walls glow, so the open top reads as waiting to be filled.
        box.addOrReplaceChild("inverted", CubeListBuilder.create().texOffs(0, 19).addBox(-5.5F, -6.9F, -5.5F, 11.0F, 6.9F, 11.0F), PartPose.ZERO);
        // Two straps cross under the box; both faces show, so they're drawn without culling.
        box.addOrReplaceChild("ribbon", CubeListBuilder.create().texOffs(0, 37)
                .addBox(-1.0F, -7.05F, -6.05F, 2.0F, 7.1F, 12.1F)
                .addBox(-6.05F, -7.05F, -1.0F, 12.1F, 7.1F, 2.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() {
        return this.root;
    }
}
