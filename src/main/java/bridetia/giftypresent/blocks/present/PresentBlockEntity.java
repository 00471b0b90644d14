/*
 * Block entity for a present that holds either one stored item or a sealed Warden or Creeper, and
 * plays a timed opening. Other code can queue the contents and locked flag in static maps keyed by
 * position before placement; the constructor takes them, and item components or saved NBT later
 * override them. startOpening records the game time, serverTick compares elapsed ticks against the
 * reveal and end points, spawnReveal drops the item or spawns the mob once, and
 * PresentBlock.finishOpening is called when the animation length has passed. The locked flag picks
 * the longer destroy animation on both server and renderer.
 */
package bridetia.giftypresent.blocks.present;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PresentBlockEntity extends DyeableBlockEntity {
    /**
     * 79 ticks is 3.95 s at 20 ticks per second; the locked variant's 92 ticks is 4.6 s.
     */
    public static final int OPEN_ANIMATION_TICKS = 79;
    public static final int OPEN_DESTROY_ANIMATION_TICKS = 92;

    /** Delay into the opening animation before the item or mob is revealed (3.8s). */
    public static final int ITEM_REVEAL_TICKS = 76;

    /** Height above the block at which the revealed item or mob appears. */
    private static final double ITEM_SPAWN_HEIGHT = 0.751D;

    // Presets keyed by block position, read by the constructor.
    private static final Map<BlockPos, ItemStack> pendingStoredItems = new ConcurrentHashMap<>();
    private static final Map<BlockPos, Boolean> pendingLocked = new ConcurrentHashMap<>();
    private static final Map<BlockPos, EntityType<?>> pendingRevealedMobs = new ConcurrentHashMap<>();

    /** Preset the stored item before block placement; read by the entity constructor. */
    public static void presetStoredItem(BlockPos pos, ItemStack stack) {
        pendingStoredItems.put(pos.immutable(), stack);
    }

    /**
     * Same one-shot rule as presetStoredItem: the constructor consumes this entry.
     */
    public static void presetLocked(BlockPos pos, boolean locked) {
        pendingLocked.put(pos.immutable(), locked);
    }

    public static void presetRevealedMob(BlockPos pos, EntityType<?> mobType) {
        pendingRevealedMobs.put(pos.immutable(), mobType);
    }
    /**
     * Immutable copy, so it matches the keys the preset methods store.
     */
    private final BlockPos pos;

    private ItemStack storedItem;
    private boolean locked;
    /** The creature sealed in this present (Warden or Creeper); spawns on open instead of the stored item. */
    @Nullable private EntityType<?> revealedMobType;
    /** Game time at which the opening started; negative when the present is closed. */
    private long openingStartTime = -1;
    private boolean revealParticleSpawned;
    private boolean revealed;

    public PresentBlockEntity(BlockPos pos, BlockState blockState) {
        super(GiftyPresent.PRESENT_BLOCK_ENTITY.get(), pos, blockState);
        this.pos = pos.immutable();
        // Each preset is used once: it is removed here, so a later present at this position
        // starts empty unless it is preset again.
        ItemStack presetItem = pendingStoredItems.remove(this.pos);
        this.storedItem = presetItem != null ? presetItem : ItemStack.EMPTY;
        Boolean presetLocked = pendingLocked.remove(this.pos);
        // A missing preset and an explicit false both leave the present unlocked.
        this.locked = presetLocked != null && presetLocked;
        this.revealedMobType = pendingRevealedMobs.remove(this.pos);
    }

    public ItemStack getStoredItem() {
        return storedItem;
    }

    public void setStoredItem(ItemStack storedItem) {
        this.storedItem = storedItem;
        this.setChanged();
    }

    public boolean isLocked() {
        return locked;
    }

    @Nullable
    public EntityType<?> getRevealedMobType() {
        return revealedMobType;
    }

    /** Start the open animation once and play the opening sound. */
    public void startOpening() {
        // Checking for a negative start time makes repeat calls do nothing while an opening is
        // already under way, so the sound plays only once.
        if (this.openingStartTime < 0 && this.level != null) {
            this.openingStartTime = this.level.getGameTime();
            this.level.playSound(null, this.worldPosition, GiftyPresent.OPENING_PRESENT.get(), SoundSource.BLOCKS, 1f, 1f);
            this.setChanged();
        }
    }

    public boolean isOpening() {
        return this.openingStartTime >= 0;
    }

    /** Seconds into the open animation (partial-tick aware), or negative when closed. */
    public float getOpenAnimationSeconds(float partialTick) {
        if (this.openingStartTime < 0 || this.level == null) {
            return -1f;
        }
        // Partial tick smooths rendering between game ticks, e.g. 40 ticks elapsed plus 0.5 gives
        // 40.5 / 20 = 2.025 s.
        float ticks = (this.level.getGameTime() - this.openingStartTime) + partialTick;
        int totalTicks = this.locked ? OPEN_DESTROY_ANIMATION_TICKS : OPEN_ANIMATION_TICKS;
        // The result is capped at the animation length, 3.95 s unlocked or 4.6 s locked, so the
        // pose holds its final frame until the block finishes opening.
        return Mth.clamp(ticks / 20f, 0f, totalTicks / 20f);
    }

    public boolean hasSpawnedRevealParticle() {
        return this.revealParticleSpawned;
    }

    /**
     * Not written to NBT, so the flag lasts only as long as this instance.
     */
    public void markRevealParticleSpawned() {
        this.revealParticleSpawned = true;
    }

    /** Server tick while a present is opening: reveals the item or mob mid-animation, then opens after it. */
    public static void serverTick(Level level, BlockPos pos, BlockState state, PresentBlockEntity blockEntity) {
        if (blockEntity.openingStartTime < 0) {
            return;
        }

        long elapsed = level.getGameTime() - blockEntity.openingStartTime;
        // Both animation lengths exceed 76 ticks, so the reveal always happens before the present
        // finishes opening; the revealed flag stops it repeating on later ticks.
        if (!blockEntity.revealed && elapsed >= ITEM_REVEAL_TICKS) {
            blockEntity.spawnReveal(level, pos, state);
        }

        int totalTicks = blockEntity.locked ? OPEN_DESTROY_ANIMATION_TICKS : OPEN_ANIMATION_TICKS;
        // This check runs on every tick once elapsed reaches the length, for as long as
        // openingStartTime stays non-negative.
        if (elapsed >= totalTicks) {
            PresentBlock.finishOpening(state, level, pos);
        }
    }

    /** Server: spawn the sealed creature (Warden/Creeper) or, if none, drop the stored item. */
    private void spawnReveal(Level level, BlockPos pos, BlockState state) {
        // On a non-server level nothing happens and revealed stays false.
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Only Warden and Creeper are spawned; any other mob type falls through to the stored-item
        // branch.
        if (this.revealedMobType == EntityType.WARDEN) {
            spawnRevealedMob(serverLevel, pos, state, EntityType.WARDEN, MobSpawnType.TRIGGERED, null);
        } else if (this.revealedMobType == EntityType.CREEPER) {
            // The Creeper is ignited right after spawning through the postSpawn callback.
            spawnRevealedMob(serverLevel, pos, state, EntityType.CREEPER, MobSpawnType.MOB_SUMMONED, Creeper::ignite);
        } else if (!this.storedItem.isEmpty()) {
            ItemEntity entity = new ItemEntity(serverLevel, pos.getX() + 0.5D, pos.getY() + ITEM_SPAWN_HEIGHT,
                    pos.getZ() + 0.5D, this.storedItem.copy());
            // Zero velocity keeps the item from scattering and leaves it at the reveal spot.
            entity.setDeltaMovement(0.0D, 0.0D, 0.0D);
            serverLevel.addFreshEntity(entity);
            this.storedItem = ItemStack.EMPTY;
        }
        // Clearing the mob type and setting revealed make this a one-time reveal; both persist
        // through NBT.
        this.revealedMobType = null;
        this.revealed = true;
        this.setChanged();
    }

    private static <T extends Mob> void spawnRevealedMob(ServerLevel serverLevel, BlockPos pos, BlockState state,
            EntityType<T> mobType, MobSpawnType spawnType, @Nullable Consumer<T> postSpawn) {
        T mob = mobType.create(serverLevel);
        // If creation fails nothing spawns, yet spawnReveal still marks the present as revealed.
        if (mob == null) {
            return;
        }
        // Each rotation step is 45 degrees, e.g. rotation 3 gives a yaw of 135, so the mob faces
        // the way the present faces.
        float yaw = state.getValue(EightWayRotatableEntityBlock.ROTATION) * 45f;
        mob.moveTo(pos.getX() + 0.5D, pos.getY() + ITEM_SPAWN_HEIGHT, pos.getZ() + 0.5D, yaw, 0f);
        mob.setYHeadRot(yaw);
        mob.setYBodyRot(yaw);
        // finalizeSpawn runs before postSpawn, so the Creeper is ignited only after its spawn
        // setup is done.
        mob.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(pos), spawnType, null);
        if (postSpawn != null) {
            postSpawn.accept(mob);
        }
        // Tag the mob as having come out of a present.
        mob.getPersistentData().putBoolean(GiftyPresent.SEALED_IN_PRESENT_TAG, true);
        serverLevel.addFreshEntity(mob);
    }

    @Override
    protected void applyImplicitComponents(DataComponentInput componentInput) {
        super.applyImplicitComponents(componentInput);
        ItemContainerContents itemContainer = componentInput.get(DataComponents.CONTAINER);
        // Only the first item in the container is kept, because the present holds a single stack.
        this.storedItem = itemContainer != null ? itemContainer.copyOne() : ItemStack.EMPTY;
        // Components replace any preset left for this position, and that entry is removed so it
        // cannot reach a later present here.
        pendingStoredItems.remove(this.pos);
        this.revealedMobType = componentInput.get(GiftyPresent.REVEALED_MOB.get());
        pendingRevealedMobs.remove(this.pos);
        // An absent LOCKED component reads as false, matching collectImplicitComponents, which
        // writes it only when locked.
        this.locked = componentInput.getOrDefault(GiftyPresent.LOCKED.get(), false);
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);
        // The container is always written, even for an empty stack, so a present item carries its
        // contents back out.
        components.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(this.storedItem)));
        if(this.locked) {
            components.set(GiftyPresent.LOCKED.get(), true);
        }
        if(this.revealedMobType != null) {
            components.set(GiftyPresent.REVEALED_MOB.get(), this.revealedMobType);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("StoredItem", this.storedItem.saveOptional(registries));
        // A closed present stores -1 here, and loading it back keeps the present closed.
        tag.putLong("OpeningStart", this.openingStartTime);
        tag.putBoolean("Locked", this.locked);
        tag.putBoolean("Revealed", this.revealed);
        if (this.revealedMobType != null) {
            // The mob type is saved as its registry id string and parsed back in loadAdditional.
            tag.putString("RevealedMob", BuiltInRegistries.ENTITY_TYPE.getKey(this.revealedMobType).toString());
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Keys missing from the tag leave the values the constructor already set.
        if (tag.contains("StoredItem")) {
            this.storedItem = ItemStack.parseOptional(registries, tag.getCompound("StoredItem"));
        }
        if (tag.contains("OpeningStart")) {
            this.openingStartTime = tag.getLong("OpeningStart");
        }
        if (tag.contains("Locked")) {
            this.locked = tag.getBoolean("Locked");
        }
        if (tag.contains("Revealed")) {
            this.revealed = tag.getBoolean("Revealed");
        }
        if (tag.contains("RevealedMob")) {
            this.revealedMobType = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("RevealedMob")));
        }
        // Loaded data takes precedence, so leftover presets for this position are dropped.
        pendingLocked.remove(this.pos);
        pendingRevealedMobs.remove(this.pos);
    }
}
