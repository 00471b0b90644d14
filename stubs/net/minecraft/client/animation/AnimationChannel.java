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
    }
}
