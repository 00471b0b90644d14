/*
 * An open present that becomes a closed present in one of two ways. A player can use an allowed
 * item on it, and the whole held stack is copied in as the gift. A creeper or warden can step on
 * it, and the block entity's server tick pulls the mob in and then calls convertToPresent. Both
 * paths store color, lock state and contents for this position through static preset calls before
 * setBlock replaces the block. A locked entity, or a locked tape used as the tool, suppresses
 * drops, and a capture in progress stops the block from being broken.
 */
package bridetia.giftypresent.blocks.openpresent;

import com.mojang.serialization.MapCodec;

import java.util.List;

import javax.annotation.Nullable;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.PresentItem;
import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;
import bridetia.giftypresent.blocks.present.PresentBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An open present that wraps an item placed into it and captures creepers and wardens that step on it.
 */
public class OpenPresentBlock extends EightWayRotatableEntityBlock {
    public static final MapCodec<OpenPresentBlock> CODEC = simpleCodec(OpenPresentBlock::new);

    public OpenPresentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Captures start only on the server, and only for a creeper or warden that has not been
        // removed.
        if (!level.isClientSide && entity instanceof Mob mob && !mob.isRemoved()
                && (mob instanceof Creeper || mob instanceof Warden)) {
            // Mobs already tagged as sealed in a present are skipped, and a present holds one
            // capture at a time; startCapturing repeats that check itself.
            if (!mob.getPersistentData().getBoolean(GiftyPresent.SEALED_IN_PRESENT_TAG)
                    && level.getBlockEntity(pos) instanceof OpenPresentBlockEntity openPresent
                    && !openPresent.isCapturing()) {
                openPresent.startCapturing(mob);
            }
        }
        // The base step behaviour runs whether or not a capture began.
        super.stepOn(level, pos, state, entity);
    }

    @Override
    public ItemStack getCloneItemStack(
            LevelReader level,
            BlockPos pos,
            BlockState state
    ) {
        // Pick-block gives one present item rather than the open block, dyed with the block's
        // color when the entity is dyeable; the false argument hides the color in the tooltip.
        ItemStack stack = GiftyPresent.variantStack(GiftyPresent.PRESENT, 1);
        if (level.getBlockEntity(pos) instanceof DyeableBlockEntity dyeable) {
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(dyeable.getColor(), false));
        }
        return stack;
    }

    @Override
    public void playerDestroy(
            Level level,
            Player player,
            BlockPos pos,
            BlockState state,
            @Nullable BlockEntity blockEntity,
            ItemStack tool
    ) {
        // Either a locked entity or a locked tape (model data value 1) in the tool slot counts as
        // locked. The stat and the 0.005 exhaustion that the base method would apply are applied
        // by hand, and the base method is skipped, so nothing drops.
        boolean locked = (blockEntity instanceof OpenPresentBlockEntity openPresent && openPresent.isLocked()) || isLockedTape(tool);
        if (locked) {
            player.awardStat(Stats.BLOCK_MINED.get(this));
            player.causeFoodExhaustion(0.005f);
            return;
        }
        super.playerDestroy(level, player, pos, state, blockEntity, tool);
    }

    @Override
    public BlockState playerWillDestroy(
            Level level,
            BlockPos pos,
            BlockState state,
            Player player
    ) {
        // Only on the server, and only when the present is not locked, is the held tape sealed
        // with this present's color; white (0xFFFFFF) is used when no dye is available.
        if (!level.isClientSide && !(level.getBlockEntity(pos) instanceof OpenPresentBlockEntity openPresent && openPresent.isLocked())) {
            int color = level.getBlockEntity(pos) instanceof DyeableBlockEntity dyeable
                    ? dyeable.getColor() : 0xFFFFFF;
            sealTapeInHand(player, color);
        }
        // The base method still runs on both sides, whether or not a tape was sealed.
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    protected float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // A progress of zero means mining never advances while a mob is being pulled in.
        if (level.getBlockEntity(pos) instanceof OpenPresentBlockEntity openPresent && openPresent.isCapturing()) {
            return 0f;
        }
        return super.getDestroyProgress(state, player, level, pos);
    }

    @Override
    public boolean onDestroyedByPlayer(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            boolean willHarvest,
            FluidState fluid
    ) {
        // Returning false keeps the block in place on paths that remove it without consulting
        // destroy progress.
        if (level.getBlockEntity(pos) instanceof OpenPresentBlockEntity openPresent && openPresent.isCapturing()) {
            return false;
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    public boolean canDropFromExplosion(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            Explosion explosion
    ) {
        // Unlocked presents follow the normal explosion drop rules; locked ones drop nothing.
        boolean locked = level.getBlockEntity(pos) instanceof OpenPresentBlockEntity openPresent && openPresent.isLocked();
        return !locked;
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // The loot parameters may carry no block entity, in which case the normal drops apply.
        if (params.getOptionalParameter(LootContextParams.BLOCK_ENTITY) instanceof OpenPresentBlockEntity openPresent && openPresent.isLocked()) {
            return List.of();
        }
        return super.getDrops(state, params);
    }

    @Override
    protected ItemInteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult
    ) {
        // An empty hand falls through to the default interaction.
        if (stack.isEmpty()) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
        // FAIL is returned on both sides, so the client does not predict a successful wrap.
        if (isForbiddenGift(stack)) {
            return ItemInteractionResult.FAIL;
        }
        // Only the server swaps the block; the client just reports success below.
        if (!level.isClientSide) {
            BlockEntity existingBlockEntity = level.getBlockEntity(pos);
            int color = existingBlockEntity instanceof DyeableBlockEntity dyeable
                    ? dyeable.getColor() : 0xFFFFFF;
            boolean locked = existingBlockEntity instanceof OpenPresentBlockEntity openPresent && openPresent.isLocked();
            int rotation = state.getValue(ROTATION);
            // The copy is taken before the held stack is emptied, so the whole stack goes in; for
            // example, 16 diamonds in hand become a present holding all 16.
            ItemStack storedItem = stack.copy();
            // The closed present keeps the open one's rotation.
            BlockState newState = GiftyPresent.PRESENT_BLOCK.get().defaultBlockState()
                    .setValue(ROTATION, rotation);
            // All presets must be stored before setBlock, because setBlock creates the closed
            // present's block entity at this position.
            DyeableBlockEntity.presetColor(pos, color);
            PresentBlockEntity.presetStoredItem(pos, storedItem);
            PresentBlockEntity.presetLocked(pos, locked);
            level.setBlock(pos, newState, Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
            // The held stack is emptied on the server no matter its count.
            stack.setCount(0);
        }
        // The client gets SUCCESS, so the arm swings; the server gets CONSUME.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Replaces the open present with a closed one that reveals the captured mob type.
     */
    static void convertToPresent(
            BlockState state,
            Level level,
            BlockPos pos,
            EntityType<?> mobType,
            int color,
            boolean locked
    ) {
        // Called from OpenPresentBlockEntity when a capture completes. Unlike useItemOn it presets
        // no stored item; it presets the revealed mob type instead, again before setBlock.
        int rotation = state.getValue(ROTATION);
        BlockState newState = GiftyPresent.PRESENT_BLOCK.get().defaultBlockState()
                .setValue(ROTATION, rotation);
        DyeableBlockEntity.presetColor(pos, color);
        PresentBlockEntity.presetLocked(pos, locked);
        PresentBlockEntity.presetRevealedMob(pos, mobType);
        level.setBlock(pos, newState, Block.UPDATE_ALL);
        level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
    }

    /**
     * Turns an unused tape held in the main hand into a locked tape of the given color.
     */
    private static void sealTapeInHand(Player player, int color) {
        // Only the main hand is checked.
        ItemStack held = player.getMainHandItem();
        if (!held.is(GiftyPresent.TAPE.get())) {
            return;
        }
        var customModelData = held.get(DataComponents.CUSTOM_MODEL_DATA);
        // Missing model data counts as variant 0, the unused tape; any other variant is left
        // untouched.
        int variant = customModelData != null ? customModelData.value() : 0;
        if (variant != 0) {
            return;
        }
        // Value 1 is what isLockedTape tests for, so a tape sealed here later prevents drops when
        // used to break a present; the damage value is reset to 0.
        held.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(1));
        held.set(DataComponents.DYED_COLOR, new DyedItemColor(color, false));
        held.setDamageValue(0);
    }

    private static boolean isLockedTape(ItemStack stack) {
        if (!stack.is(GiftyPresent.TAPE.get())) {
            return false;
        }
        var customModelData = stack.get(DataComponents.CUSTOM_MODEL_DATA);
        // Only the exact value 1 counts as locked; other nonzero values do not.
        return customModelData != null && customModelData.value() == 1;
    }

    /**
     * Plain presents, bundles and items that cannot go inside containers may not be wrapped.
     */
    private static boolean isForbiddenGift(ItemStack stack) {
        Item item = stack.getItem();
        // A present item whose variant is nonzero may be wrapped; only variant 0 is refused.
        if (item instanceof PresentItem) {
            var customModelData = stack.get(DataComponents.CUSTOM_MODEL_DATA);
            int variant = customModelData != null ? customModelData.value() : 0;
            return variant == 0;
        }
        // Bundles are refused, as is any stack that reports it cannot go inside container items.
        return item instanceof BundleItem || !stack.canFitInsideContainerItems();
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState blockState) {
        return new OpenPresentBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
            Level level,
            BlockState state,
            BlockEntityType<T> blockEntityType
    ) {
        // Only the server ticks; the client gets no ticker at all.
        return level.isClientSide ? null : createTickerHelper(blockEntityType,
                GiftyPresent.OPEN_PRESENT_BLOCK_ENTITY.get(),
                (tickLevel, pos, tickState, be) -> OpenPresentBlockEntity.serverTick(tickLevel, pos, tickState, be)
        );
    }
}
