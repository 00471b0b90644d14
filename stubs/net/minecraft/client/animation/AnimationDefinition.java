// Stand-in for Minecraft's AnimationDefinition.
package net.minecraft.client.animation;

import java.util.*;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final AnimationDefinition built;
        private Builder(float length) { built = new AnimationDefinition(length, false, new HashMap<>()); }
        public static Builder withLength(float seconds) { return new Builder(seconds); }
        public AnimationDefinition build() { return built; }
        public Builder addAnimation(String bone, AnimationChannel channel) {
            built.boneAnimations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }
    }
}
