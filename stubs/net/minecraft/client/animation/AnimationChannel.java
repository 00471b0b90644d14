// Stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }
    public interface Interpolation {
        Vector3f apply(Vector3f dest, float progress, Keyframe[] keyframes, int start, int end, float scale);
    }
    public static class Targets {
        public static final Target POSITION = ModelPart::offsetPos, ROTATION = ModelPart::offsetRotation;
    }
    public static class Interpolations {
        public static final Interpolation LINEAR = (dest, t, k, i, j, s) -> k[i].target().lerp(k[j].target(), t, dest).mul(s);
        public static final Interpolation CATMULLROM = (dest, t, k, i, j, s) -> {
            Vector3f a = k[Math.max(0, i - 1)].target(), b = k[i].target(), c = k[j].target(), d = k[Math.min(k.length - 1, j + 1)].target();
            return dest.set(spline(t, a.x, b.x, c.x, d.x), spline(t, a.y, b.y, c.y, d.y), spline(t, a.z, b.z, c.z, d.z)).mul(s);
        };
        // Catmull-Rom from b to c, with a and d as the neighbours
        private static float spline(float t, float a, float b, float c, float d) {
            return 0.5f * (2 * b + (c - a) * t + (2 * a - 5 * b + 4 * c - d) * t * t + (3 * b - a - 3 * c + d) * t * t * t);
        }
    }
}
