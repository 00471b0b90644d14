// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    private static Minecraft instance;
    public boolean shiftDown, controlDown;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final User user = new User("Dev");
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private final EntityModelSet models = new EntityModelSet();
    private final BlockEntityRenderDispatcher renderers = new BlockEntityRenderDispatcher(models);
    public static Minecraft getInstance() { if (instance == null) instance = new Minecraft(); return instance; }
    public User getUser() { return user; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public BlockColors getBlockColors() { return blockColors; }
    public ItemColors getItemColors() { return itemColors; }
    public EntityModelSet getEntityModels() { return models; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return renderers; }
}
