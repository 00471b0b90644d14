/*
 * Draws a model with one texture in three passes over the same part tree, each pass with its own
 * render type. The first pass draws ordinary parts as cutout, the second draws "ribbon" parts as
 * cutout without back-face culling, and the third draws glow parts through the
 * emissive-or-translucent type. Parts are chosen by the names in their path, and any hidden part
 * along the path skips the cube. "dye" parts take the dye colour, while "item" and glow parts are
 * drawn at full brightness with flat upward normals.
 */
package bridetia.giftypresent.blocks;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import bridetia.stalapi.client.render.EmissiveRender;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public final class TintedModelRenderer {
    /**
     * -1 is 0xFFFFFFFF, opaque white, which leaves the texture untinted.
     */
    private static final int WHITE = -1;
    /**
     * This is 0xF000F0, maximum block and sky light.
     */
    private static final int FULL_BRIGHT = 15728880;

    private TintedModelRenderer() {
    }

    public static void render(ModelPart root, PoseStack poseStack, MultiBufferSource bufferSource, ResourceLocation texture, int light, int overlay, int dyeRgb) {
        // Alpha is forced opaque and any high bits of dyeRgb are dropped, so 0x3366CC becomes
        // 0xFF3366CC.
        int tint = 0xFF000000 | dyeRgb & 0xFFFFFF;

        VertexConsumer cutout = bufferSource.getBuffer(RenderType.entityCutout(texture));
        root.visit(poseStack, (pose, path, index, cube) -> {
            if (!isPath(path, "ribbon") && !isGlowPath(path)) {
                if (isVisible(root, path)) {
                    boolean flat = isPath(path, "item");
                    // Item parts lose directional shading and ignore world light, so they look
                    // evenly lit.
                    VertexConsumer target = flat ? new FlatShadeVertexConsumer(cutout, false) : cutout;
                    cube.compile(pose, target, flat ? FULL_BRIGHT : light, overlay, isPath(path, "dye") ? tint : WHITE);
                }
            }
        });

        VertexConsumer cutoutNoCull = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture));
        root.visit(poseStack, (pose, path, index, cube) -> {
            if (isPath(path, "ribbon") && isVisible(root, path)) {
                // Culling is off here so both faces of thin ribbon cubes show.
                cube.compile(pose, cutoutNoCull, light, overlay, isPath(path, "dye") ? tint : WHITE);
            }
        });

        RenderType glowRenderType = EmissiveRender.pickRenderType(texture, true, () -> RenderType.entityTranslucentCull(texture));
        VertexConsumer translucent = bufferSource.getBuffer(glowRenderType);
        root.visit(poseStack, (pose, path, index, cube) -> {
            if (isGlowPath(path) && isVisible(root, path)) {
                // Glow cubes are re-emitted in reverse vertex order at full brightness and without
                // tint.
                cube.compile(pose, new FlatShadeVertexConsumer(translucent, true), FULL_BRIGHT, overlay, WHITE);
            }
        });
    }

    // True if any path segment is the name itself or the name followed by a number
    private static boolean isPath(String path, String name) {
        return Arrays.stream(path.split("/")).anyMatch(segment -> segment.equals(name) || segment.matches(name + "\\d+"));
    }

    /**
     * Walks from the root one segment at a time, skipping empty segments, and fails as soon as any
     * part along the path is hidden.
     */
    private static boolean isVisible(ModelPart root, String path) {
        ModelPart current = root;

        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                current = current.getChild(segment);
                if (!current.visible) {
                    return false;
                }
            }
        }

        return true;
    }

    private static boolean isGlowPath(String path) {
        return isPath(path, "inverted") || isPath(path, "line") || isPath(path, "overylay");
    }

    // Buffers each quad and re-emits it with an upward normal, optionally in reverse vertex order
    private static final class FlatShadeVertexConsumer implements VertexConsumer {
        private final VertexConsumer delegate;
        private final boolean reverseWinding;
        /**
         * Holds the vertices of the current quad, and count stays between 0 and 3 between calls.
         * Only the full-vertex call below is buffered.
         */
        private final Vertex[] quad = new Vertex[4];
        private int count;

        FlatShadeVertexConsumer(VertexConsumer delegate, boolean reverseWinding) {
            this.delegate = delegate;
            this.reverseWinding = reverseWinding;
        }

        public void addVertex(float x, float y, float z, int color, float u, float v, int packedOverlay, int packedLight, float normalX, float normalY, float normalZ) {
            // The incoming normal is discarded because emit writes an upward normal.
            this.quad[this.count++] = new Vertex(x, y, z, color, u, v, packedOverlay, packedLight);
            if (this.count == 4) {
                // Reversed order flips which side of the quad is treated as its front.
                if (this.reverseWinding) {
                    for(int i = 3; i >= 0; --i) {
                        this.quad[i].emit(this.delegate);
                    }
                } else {
                    for(int i = 0; i < 4; ++i) {
                        this.quad[i].emit(this.delegate);
                    }
                }

                // Resets so the next four vertices form a new quad.
                this.count = 0;
            }

        }

        /**
         * Single-attribute calls go straight to the delegate, bypassing the quad buffer.
         */
        public VertexConsumer addVertex(float x, float y, float z) {
            return this.delegate.addVertex(x, y, z);
        }

        public VertexConsumer setColor(int red, int green, int blue, int alpha) {
            return this.delegate.setColor(red, green, blue, alpha);
        }

        public VertexConsumer setUv(float u, float v) {
            return this.delegate.setUv(u, v);
        }

        public VertexConsumer setUv1(int u, int v) {
            return this.delegate.setUv1(u, v);
        }

        public VertexConsumer setUv2(int u, int v) {
            return this.delegate.setUv2(u, v);
        }

        public VertexConsumer setNormal(float x, float y, float z) {
            // Any requested normal is replaced by straight up.
            return this.delegate.setNormal(0.0F, 1.0F, 0.0F);
        }

        private record Vertex(float x, float y, float z, int color, float u, float v, int overlay, int light) {
            void emit(VertexConsumer target) {
                target.addVertex(this.x, this.y, this.z, this.color, this.u, this.v, this.overlay, this.light, 0.0F, 1.0F, 0.0F);
            }
        }
    }
}
