package bridetia.giftypresent.blocks.cardboard;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class CardboardBoxModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("giftypresent", "cardboard_box"), "main");
    private final ModelPart root;

    public CardboardBoxModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Plain cardboard with a strip of tape over the flaps; nothing is tinted.
        mesh.getRoot().addOrReplaceChild("box", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-6.0F, -9.0F, -6.0F, 12.0F, 9.0F, 12.0F)
                .texOffs(0, 21).addBox(-1.5F, -9.1F, -6.1F, 3.0F, 0.1F, 12.2F), PartPose.offset(0.0F, 24.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    public ModelPart root() {
        return this.root;
    }
}
