// Stand-in for Minecraft's BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    private final EntityModelSet models;
    private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    public BlockEntityRenderDispatcher(EntityModelSet models) { this.models = models; }
    public <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { providers.put(type, provider); }
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(),
                type -> providers.containsKey(type) ? providers.get(type).create(new BlockEntityRendererProvider.Context(models)) : null);
    }
}
