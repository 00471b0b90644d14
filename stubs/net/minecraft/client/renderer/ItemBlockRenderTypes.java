// Stand-in for Minecraft's ItemBlockRenderTypes.
package net.minecraft.client.renderer;

public class ItemBlockRenderTypes {
    public static RenderType getRenderType(net.minecraft.world.level.block.state.BlockState state, boolean cull) {
        // The state and cull flag are ignored here; Minecraft gives translucent blocks a
        // translucent sheet.
        return RenderType.entityCutout(net.minecraft.resources.ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"));
    }
}
