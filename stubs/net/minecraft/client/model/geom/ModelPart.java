// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initial = PartPose.ZERO;
    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public void setInitialPose(PartPose pose) { initial = pose; resetPose(); }
    public void resetPose() {
        x = initial.x(); y = initial.y(); z = initial.z();
        xRot = initial.xRot(); yRot = initial.yRot(); zRot = initial.zRot();
    }
    public ModelPart getChild(String name) {
        if (!children.containsKey(name)) throw new NoSuchElementException("Can't find part " + name);
        return children.get(name);
    }
    public boolean hasChild(String name) { return children.containsKey(name); }
    public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts)); }
    public void offsetPos(Vector3f v) { x += v.x; y += v.y; z += v.z; }
    public void offsetRotation(Vector3f v) { xRot += v.x; yRot += v.y; zRot += v.z; }
    // Positions are in model pixels, 16 to a block
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16, y / 16, z / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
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
    public static final class Cube {
        // Face corners (bit 0 x, bit 1 y, bit 2 z), counter-clockwise from outside: -X +X -Y +Y -Z +Z
        private static final String FACES = "046213750154267302314576";
        private final float[] box, uv = new float[24];
        public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float texW, float texH) {
            box = new float[] {x, y, z, x + w, y + h, z + d};
            // The usual box unwrap: top and bottom above, the four sides in a row below
            float[] r = {d + w, d, 2 * d + w, d + h, 0, d, d, d + h, d, 0, d + w, d,
                    d + w, 0, d + 2 * w, d, d, d, d + w, d + h, 2 * d + w, d, 2 * d + 2 * w, d + h};
            for (int i = 0; i < 24; i++) uv[i] = i % 2 == 0 ? (u + r[i]) / texW : (v + r[i]) / texH;
        }
        public void compile(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, int color) {
            for (int f = 0; f < 24; f += 4) {
                Vector3f n = pose.normal().transform(new Vector3f().setComponent(f / 8, f / 4 % 2 * 2 - 1)).normalize();
                for (int k = 0; k < 4; k++) {
                    int c = FACES.charAt(f + k) - '0';
                    Vector4f p = pose.pose().transform(new Vector4f(box[(c & 1) * 3], box[1 + (c & 2) * 3 / 2], box[2 + (c >> 2) * 3], 16).div(16));
                    consumer.addVertex(p.x, p.y, p.z, color, uv[f + (k == 1 || k == 2 ? 2 : 0)], uv[f + (k < 2 ? 1 : 3)], overlay, light, n.x, n.y, n.z);
                }
            }
        }
    }
}
