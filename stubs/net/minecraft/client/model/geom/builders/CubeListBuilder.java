// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<float[]> boxes = new ArrayList<>();
    private int u, v;
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder texOffs(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) {
        boxes.add(new float[] {x, y, z, w, h, d, u, v});
        return this;
    }
    List<ModelPart.Cube> bake(int texW, int texH) {
        return boxes.stream().map(b -> new ModelPart.Cube((int) b[6], (int) b[7], b[0], b[1], b[2], b[3], b[4], b[5], texW, texH)).toList();
    }
}
