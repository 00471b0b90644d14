// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, List<Vertex>> vertices = new LinkedHashMap<>();
        public final List<RenderType> ended = new ArrayList<>();
        public VertexConsumer getBuffer(RenderType type) { return new Recorder(vertices.computeIfAbsent(type, t -> new ArrayList<>())); }
        public void endBatch(RenderType type) { ended.add(type); }
        // color is ARGB; overlay and light are packed u | v << 16
        public static final class Vertex {
            public float x, y, z, u, v, nx, ny, nz;
            public int color, overlay, light;
        }
        private record Recorder(List<Vertex> out) implements VertexConsumer {
            private Recorder set(java.util.function.Consumer<Vertex> field) { field.accept(out.get(out.size() - 1)); return this; }
            public VertexConsumer addVertex(float x, float y, float z) { out.add(new Vertex()); return set(v -> { v.x = x; v.y = y; v.z = z; }); }
            public VertexConsumer setColor(int r, int g, int b, int a) { return set(v -> v.color = a << 24 | r << 16 | g << 8 | b); }
            public VertexConsumer setUv(float u, float w) { return set(v -> { v.u = u; v.v = w; }); }
            public VertexConsumer setUv1(int u, int w) { return set(v -> v.overlay = u | w << 16); }
            public VertexConsumer setUv2(int u, int w) { return set(v -> v.light = u | w << 16); }
            public VertexConsumer setNormal(float x, float y, float z) { return set(v -> { v.nx = x; v.ny = y; v.nz = z; }); }
        }
    }
}
