// Stand-in for Minecraft's BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.*;

public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    BlockEntityRenderer<T> create(Context context);
    /**
     * Holds only the model set; Minecraft's context also carries dispatchers.
     */
    record Context(EntityModelSet models) {
        public ModelPart bakeLayer(ModelLayerLocation location) { return models.bakeLayer(location); }
    }
}
