// Stand-in for NeoForge's RenderLivingEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        private final LivingEntity entity;
        private final float partialTick;
        public Pre(LivingEntity entity, float partialTick) { this.entity = entity; this.partialTick = partialTick; }
        public LivingEntity getEntity() { return entity; }
        public float getPartialTick() { return partialTick; }
    }
}
