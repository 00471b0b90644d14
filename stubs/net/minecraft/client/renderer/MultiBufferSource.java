// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, List<Vertex>> vertices = new LinkedHashMap<>();
        public VertexConsumer getBuffer(RenderType type) { return new Vertex(vertices.computeIfAbsent(type, t -> new ArrayList<>())); }
        /**
         * Does nothing here, so vertices stay in the map; Minecraft draws and clears that type's
         * batch.
         */
        public void endBatch(RenderType type) { }
        // addVertex starts the next vertex of the list for the setters; color is ARGB, overlay and light u | v << 16
        public static final class Vertex implements VertexConsumer {
            public float x, y, z, u, v, nx, ny, nz;
            public int color, overlay, light;
            private final List<Vertex> out;
            Vertex(List<Vertex> out) { this.out = out; }
            public VertexConsumer addVertex(float x, float y, float z) {
                Vertex next = new Vertex(out);
                out.add(next);
                next.x = x; next.y = y; next.z = z;
                return next;
            }
            public VertexConsumer setColor(int r, int g, int b, int a) { color = a << 24 | r << 16 | g << 8 | b; return this; }
            public VertexConsumer setUv(float u, float v) { this.u = u; this.v = v; return this; }
            public VertexConsumer setUv1(int u, int v) { overlay = u | v << 16; return this; }
            public VertexConsumer setUv2(int u, int v) { light = u | v << 16; return this; }
            public VertexConsumer setNormal(float x, float y, float z) { nx = x; ny = y; nz = z; return this; }
        }
    }
}
