// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

// Positions are in model pixels, 16 to a block
public final class ModelPart {
    public boolean visible = true;
    private final Vector3f pos = new Vector3f(), rot = new Vector3f();
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initial;
    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initial) { this.cubes = cubes; this.children = children; this.initial = initial; resetPose(); }
    public void resetPose() { pos.set(initial.x(), initial.y(), initial.z()); rot.zero(); }
    /**
     * Unknown names give null here; Minecraft throws NoSuchElementException.
     */
    public ModelPart getChild(String name) { return children.get(name); }
    public boolean hasChild(String name) { return children.containsKey(name); }
    public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts)); }
    public void offsetPos(Vector3f v) { pos.add(v); }
    public void offsetRotation(Vector3f v) { rot.add(v); }
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(pos.x / 16, pos.y / 16, pos.z / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(rot.z, rot.y, rot.x));
    }
    // Paths are "" here and "/child/grandchild" below; visibility is left to the visitor
    public void visit(PoseStack poseStack, Visitor visitor) { visit(poseStack, visitor, ""); }
    private void visit(PoseStack poseStack, Visitor visitor, String path) {
        poseStack.pushPose();
        translateAndRotate(poseStack);
        for (int i = 0; i < cubes.size(); i++) visitor.visit(poseStack.last(), path, i, cubes.get(i));
        children.forEach((name, child) -> child.visit(poseStack, visitor, path + "/" + name));
        poseStack.popPose();
    }
    public interface Visitor {
        void visit(PoseStack.Pose pose, String path, int index, Cube cube);
    }
    public record Cube(float x, float y, float z, float w, float h, float d) {
        // Faces -X +X -Y +Y -Z +Z, corners (bit 0 x, bit 1 y, bit 2 z) counter-clockwise from outside, UVs the whole (blank) texture
        public void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, int color) {
            String faces = "046213750154267302314576";
            for (int f = 0; f < 24; f += 4) {
                Vector3f n = pose.pose().transformDirection(new Vector3f().setComponent(f / 8, f / 4 % 2 * 2 - 1)).normalize();
                for (int k = 0; k < 4; k++) {
                    int c = faces.charAt(f + k);
                    Vector3f p = pose.pose().transformPosition(new Vector3f(x + (c & 1) * w, y + (c >> 1 & 1) * h, z + (c >> 2 & 1) * d).div(16));
                    consumer.addVertex(p.x, p.y, p.z, color, k == 1 || k == 2 ? 1 : 0, k / 2, overlay, light, n.x, n.y, n.z);
                }
            }
        }
    }
}
