// Stand-in for NeoForge's RenderLivingEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLivingEvent extends net.neoforged.bus.api.Event {
    public static class Pre<T, M> extends RenderLivingEvent {
        private final LivingEntity entity;
        private final float partialTick;
        /**
         * NeoForge's Pre also carries renderer, pose stack and buffers.
         */
        public Pre(LivingEntity entity, float partialTick) { this.entity = entity; this.partialTick = partialTick; }
        public LivingEntity getEntity() { return entity; }
        public float getPartialTick() { return partialTick; }
    }
}
