/*
 * Holds the lock flag and the state of one mob capture for an open present. startCapturing freezes
 * the mob and records its flags, scale, start tick and position. serverTick then moves the mob
 * along a curve into the block while shrinking it over CAPTURE_DURATION_TICKS, and finishCapturing
 * discards it and has OpenPresentBlock swap in a closed present. cancelCapturing gives back the
 * mob's flags and scale if the mob is gone or dead, or if the block is removed. The lock flag can
 * be set before construction through the static pendingLocked map, keyed by position.
 */
package bridetia.giftypresent.blocks.openpresent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.blocks.DyeableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Tracks an in-progress mob capture for an open present block.
 */
public class OpenPresentBlockEntity extends DyeableBlockEntity {
    /**
     * 15 ticks, which is three quarters of a second at 20 ticks per second.
     */
    public static final int CAPTURE_DURATION_TICKS = 15;
    /**
     * The arc's control point sits this far above the higher of the start and end heights.
     */
    private static final double CAPTURE_ARC_HEIGHT = 0.5;
    private static final double CAPTURE_TARGET_HEIGHT = 0.5;

    /**
     * Entries are consumed by the constructor for the same position, so a preset applies to at
     * most one new entity.
     */
    private static final Map<BlockPos, Boolean> pendingLocked = new ConcurrentHashMap<>();

    public static void presetLocked(BlockPos target, boolean targetLocked) {
        // Stored as an immutable copy so a mutable position passed in cannot alter the key later.
        pendingLocked.put(target.immutable(), targetLocked);
    }

    private boolean locked;

    @Nullable
    private UUID capturingMobId;
    /**
     * -1 means no capture; isCapturing tests for a value of zero or more.
     */
    private long captureStartTime = -1L;
    private Vec3 captureOrigin = Vec3.ZERO;
    // The mob's own flags and scale from before the capture, given back if it is cancelled.
    private boolean wasNoAi;
    private boolean wasNoGravity;
    private boolean wasInvulnerable;
    private double baseScale = 1.0;

    public OpenPresentBlockEntity(BlockPos pos, BlockState blockState) {
        super(GiftyPresent.OPEN_PRESENT_BLOCK_ENTITY.get(), pos, blockState);
        // remove consumes the preset; with no preset the present is unlocked.
        Boolean preset = pendingLocked.remove(pos.immutable());
        this.locked = preset != null && preset;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isCapturing() {
        return this.captureStartTime >= 0;
    }

    public void startCapturing(Mob mob) {
        // The level is null until the entity is placed, and it is needed for the start tick.
        if (this.isCapturing() || this.level == null) {
            return;
        }
        this.capturingMobId = mob.getUUID();
        this.captureStartTime = this.level.getGameTime();
        this.captureOrigin = mob.position();
        this.wasNoAi = mob.isNoAi();
        this.wasNoGravity = mob.isNoGravity();
        this.wasInvulnerable = mob.isInvulnerable();
        AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
        this.baseScale = scale != null ? scale.getBaseValue() : 1.0;

        // AI, gravity, damage and motion are switched off so that only serverTick moves the mob.
        mob.setNoAi(true);
        mob.setNoGravity(true);
        mob.setInvulnerable(true);
        mob.setDeltaMovement(Vec3.ZERO);

        this.setChanged();
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, OpenPresentBlockEntity present) {
        if (!present.isCapturing() || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // getEntity returns null when the mob is not loaded, and the capture is then cancelled
        // with nothing to restore.
        Entity entity = serverLevel.getEntity(present.capturingMobId);
        if (!(entity instanceof Mob mob) || !mob.isAlive()) {
            // A dead mob that still resolves gets its flags and scale back.
            present.cancelCapturing(entity instanceof Mob leftover ? leftover : null);
            return;
        }

        // Age is game time since the start, so progress carries on across a reload. At age 5,
        // progress is 0.333 and eased is 0.037, so the mob has barely moved and its scale is
        // 0.963. At age 15, eased is 1, the mob is at the target and its scale is 0.
        long age = level.getGameTime() - present.captureStartTime;
        float progress = Mth.clamp(age / (float)CAPTURE_DURATION_TICKS, 0f, 1f);
        // ease-in cubic: slow start, accelerating sink toward the present
        float eased = progress * progress * progress;

        Vec3 target = new Vec3(pos.getX() + 0.5, pos.getY() + CAPTURE_TARGET_HEIGHT, pos.getZ() + 0.5);
        // For example, with the origin at (0,64,0) and pos at (2,64,0), the target is
        // (2.5,64.5,0.5) and the control point is (1.25,65.0,0.25).
        Vec3 control = new Vec3(
                (present.captureOrigin.x + target.x) / 2.0,
                Math.max(present.captureOrigin.y, target.y) + CAPTURE_ARC_HEIGHT,
                (present.captureOrigin.z + target.z) / 2.0
        );
        Vec3 sample = quadraticBezier(present.captureOrigin, control, target, eased);

        // Teleports the mob every tick while keeping its facing.
        mob.moveTo(sample.x, sample.y, sample.z, mob.getYRot(), mob.getXRot());
        AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
        if (scale != null) {
            // The scale falls from 1 to 0 regardless of the mob's recorded base scale, which is
            // only restored on cancel.
            scale.setBaseValue(Mth.clamp(1.0 - eased, 0.0, 1.0));
        }

        // Using >= means a capture whose time ran out during a reload finishes on the first tick
        // after it.
        if (age >= CAPTURE_DURATION_TICKS) {
            present.finishCapturing(serverLevel, pos, state, mob);
        }
    }

    /**
     * Quadratic Bezier (1-t)²·p0 + 2(1-t)t·p1 + t²·p2: t=0 gives p0, t=1 gives p2, and t=0.5 gives
     * a quarter each of p0 and p2 plus half of p1.
     */
    private static Vec3 quadraticBezier(Vec3 p0, Vec3 p1, Vec3 p2, float t) {
        double omt = 1.0 - t;
        double x = omt * omt * p0.x + 2.0 * omt * t * p1.x + (double) t * t * p2.x;
        double y = omt * omt * p0.y + 2.0 * omt * t * p1.y + (double) t * t * p2.y;
        double z = omt * omt * p0.z + 2.0 * omt * t * p1.z + (double) t * t * p2.z;
        return new Vec3(x, y, z);
    }

    private void cancelCapturing(@Nullable Mob mob) {
        if (mob != null) {
            mob.setNoAi(this.wasNoAi);
            mob.setNoGravity(this.wasNoGravity);
            mob.setInvulnerable(this.wasInvulnerable);
            AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
            if (scale != null) {
                scale.setBaseValue(this.baseScale);
            }
        }
        this.capturingMobId = null;
        this.captureStartTime = -1L;
    }

    private void finishCapturing(ServerLevel level, BlockPos pos, BlockState state, Mob mob) {
        // Type, color and lock are read before the mob is discarded and before convertToPresent
        // replaces this entity.
        EntityType<?> mobType = mob.getType();
        int color = this.getColor();
        boolean wasLocked = this.isLocked();
        mob.discard();
        this.capturingMobId = null;
        // Clearing the capture first means that when setBlock removes this entity, setRemoved
        // finds no capture and does not try to restore the discarded mob.
        this.captureStartTime = -1L;
        OpenPresentBlock.convertToPresent(state, level, pos, mobType, color, wasLocked);
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        // If the block goes away mid-capture, the mob is released and set back to its own scale.
        if (this.isCapturing() && this.level instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.getEntity(this.capturingMobId);
            this.cancelCapturing(entity instanceof Mob mob ? mob : null);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Written every time, so a reload keeps the lock even when no capture is running.
        tag.putBoolean("Locked", this.locked);
        // A capture in progress is saved, so after a reload the present finishes or cancels it.
        if (this.capturingMobId != null) {
            tag.putUUID("CapturingMob", this.capturingMobId);
            tag.putLong("CaptureStart", this.captureStartTime);
            tag.putDouble("CaptureOriginX", this.captureOrigin.x);
            tag.putDouble("CaptureOriginY", this.captureOrigin.y);
            tag.putDouble("CaptureOriginZ", this.captureOrigin.z);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key leaves the value set in the constructor.
        if (tag.contains("Locked")) {
            this.locked = tag.getBoolean("Locked");
        }
        // Without a saved mob id, the start time stays -1 and the present loads as idle.
        if (tag.hasUUID("CapturingMob")) {
            this.capturingMobId = tag.getUUID("CapturingMob");
            this.captureStartTime = tag.getLong("CaptureStart");
            this.captureOrigin = new Vec3(tag.getDouble("CaptureOriginX"), tag.getDouble("CaptureOriginY"), tag.getDouble("CaptureOriginZ"));
        }
    }
}
