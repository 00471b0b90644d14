// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public boolean shiftDown, controlDown;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private final EntityModelSet models = new EntityModelSet();
    private final BlockEntityRenderDispatcher renderers = new BlockEntityRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Always a new user named Dev here; Minecraft returns the signed-in session's user.
     */
    public User getUser() { return new User("Dev"); }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public BlockColors getBlockColors() { return blockColors; }
    public ItemColors getItemColors() { return itemColors; }
    public EntityModelSet getEntityModels() { return models; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return renderers; }
}
