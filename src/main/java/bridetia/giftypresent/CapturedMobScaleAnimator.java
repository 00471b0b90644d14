package bridetia.giftypresent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

public final class CapturedMobScaleAnimator {
    // 0.75s @ 20 tps
    private static final int SHRINK_TICKS = 15;
    /**
     * Keyed by entity id, not by entity; an entry is removed only once the mob's base scale is
     * back at 1.0 or above, so ids of mobs that vanish mid-shrink stay in the map.
     */
    private static final Map<Integer, Long> CAPTURE_START_TICK = new HashMap<>();

    private CapturedMobScaleAnimator() {
    }

    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Creeper) && !(entity instanceof Warden))
            return;

        AttributeInstance scale = entity.getAttribute(Attributes.SCALE);
        if (scale == null)
            return;

        int entityId = entity.getId();
        // A base scale of 1.0 or more means the mob is not being captured, so any stale start tick
        // is dropped and the next shrink restarts from zero.
        if (scale.getBaseValue() >= 1.0D) {
            CAPTURE_START_TICK.remove(entityId);
            return;
        }

        Level level = entity.level();
        long gameTime = level.getGameTime();
        // The first rendered frame below full scale fixes the start tick; later frames measure
        // from it. A stale start later than now (a reused id) is moved back to now.
        long start = CAPTURE_START_TICK.merge(entityId, gameTime, Long::min);

        // Partial tick smooths the shrink between game ticks; e.g. 7 ticks in with partial 0.5
        // gives 7.5 / 15 = 0.5 progress.
        float elapsed = (gameTime - start) + event.getPartialTick();
        float progress = Mth.clamp(elapsed / SHRINK_TICKS, 0.0f, 1.0f);
        // Cubing keeps early frames near full size: progress 0.5 gives 0.125, so the scale is
        // still 0.875 halfway through.
        float eased = progress * progress * progress; // cubic ease-in

        // Writing the base value back, held below 1.0 even at zero progress, makes the next frame
        // see a value below 1.0, which keeps the entry alive until the scale is reset elsewhere.
        scale.setBaseValue(Mth.clamp(1.0D - eased, 0.0D, Math.nextDown(1.0D)));
    }
}
