/*
 * Poses a model tree for a keyframe animation at a given time, without looping. For each animated
 * bone it looks up the part by name under the root. It then applies every channel by interpolating
 * between the keyframes around that time, and one scratch vector is reused for all channels in the
 * call.
 */
package bridetia.giftypresent.blocks;

import java.util.Optional;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public final class ModelAnimationUtil {
    private ModelAnimationUtil() {
    }

    public static void animate(ModelPart root, AnimationDefinition animation, float ageInSeconds) {
        // Times past the length hold the final pose and negative times hold the first.
        float time = Mth.clamp(ageInSeconds, 0.0F, animation.lengthInSeconds());
        Vector3f cache = new Vector3f();
        animation.boneAnimations().forEach((name, channels) -> {
            Optional<ModelPart> part = findByName(root, name);
            part.ifPresent(modelPart -> channels.forEach(channel -> applyChannel(modelPart, channel, time, cache)));
        });
    }

    private static void applyChannel(ModelPart part, AnimationChannel channel, float time, Vector3f cache) {
        Keyframe[] keyframes = channel.keyframes();
        // Index of the last keyframe at or before the current time, and the one after it
        int i = Math.max(0, Mth.binarySearch(0, keyframes.length, index -> time <= keyframes[index].timestamp()) - 1);
        // With timestamps 0, 1, 2 and time 1.5, the search returns 2, so i=1, j=2 and progress is
        // 0.5. Past the end, i and j are both the last keyframe and progress is 0.
        int j = Math.min(keyframes.length - 1, i + 1);
        Keyframe keyframe = keyframes[i];
        Keyframe nextKeyframe = keyframes[j];
        float delta = time - keyframe.timestamp();
        float progress = j != i ? Mth.clamp(delta / (nextKeyframe.timestamp() - keyframe.timestamp()), 0.0F, 1.0F) : 0.0F;
        // The interpolation mode comes from the later keyframe and writes into cache, which the
        // channel target then applies to the part.
        nextKeyframe.interpolation().apply(cache, progress, keyframes, i, j, 1.0F);
        channel.target().apply(part, cache);
    }

    private static Optional<ModelPart> findByName(ModelPart root, String name) {
        // When several parts have a child with this name, the first one found wins.
        return root.getAllParts().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
    }
}
