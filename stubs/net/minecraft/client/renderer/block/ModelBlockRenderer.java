// Stand-in for Minecraft's ModelBlockRenderer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

public class ModelBlockRenderer {
    public final List<Draw> draws = new ArrayList<>();
    public void renderModel(PoseStack.Pose pose, VertexConsumer buffer, BlockState state, BakedModel model, float r, float g, float b, int light, int overlay) {
        // Records the call instead of drawing; colour, light and buffer are ignored.
        draws.add(new Draw(new Matrix4f(pose.pose()), state, model));
    }
    public record Draw(Matrix4f pose, BlockState state, BakedModel model) {
    }
}
