// Stand-in for Minecraft's AnimationDefinition.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public record Builder(AnimationDefinition build) {
        /**
         * Always non-looping; Minecraft's builder can set looping.
         */
        public static Builder withLength(float seconds) { return new Builder(new AnimationDefinition(seconds, false, new HashMap<>())); }
        public Builder addAnimation(String bone, AnimationChannel channel) {
            build.boneAnimations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }
    }
}
