package bridetia.giftypresent.blocks.present;

import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;
import bridetia.giftypresent.blocks.openpresent.OpenPresentBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A closed present holding an item or a sealed mob; using it plays the opening and leaves an open
 * present behind.
 */
public class PresentBlock extends EightWayRotatableEntityBlock {
    public static final MapCodec<PresentBlock> CODEC = simpleCodec(PresentBlock::new);

    public PresentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // The pick-block item is the plain present in this block's dye, without its contents.
        ItemStack stack = GiftyPresent.PRESENT.get().getDefaultInstance();
        // If the block entity is not dyeable, the plain present item comes back uncoloured.
        if (level.getBlockEntity(pos) instanceof DyeableBlockEntity dyeable) {
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(dyeable.getColor(), false));
        }
        return stack;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Opening runs on the server; watching clients are sent the start so they animate it too.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof PresentBlockEntity present) {
            present.startOpening();
            // Old and new state are the same, so only the block entity data is sent. Clients learn
            // from it that the opening started.
            level.sendBlockUpdated(pos, state, state, Block.UPDATE_CLIENTS);
        }
        // The server returns CONSUME and the client returns SUCCESS, so the hand swings without
        // the client changing anything.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Replaces the opened present with an open present of the same rotation, colour and lock.
     */
    public static void finishOpening(BlockState state, Level level, BlockPos pos) {
        // Colour and lock are read before setBlock, which removes this block entity. With no block
        // entity, or one of another kind, the result is white and unlocked.
        BlockEntity blockEntity = level.getBlockEntity(pos);
        int color = blockEntity instanceof DyeableBlockEntity dyeable ? dyeable.getColor() : 0xFFFFFF;
        boolean locked = blockEntity instanceof PresentBlockEntity present && present.isLocked();
        BlockState newState = GiftyPresent.OPEN_PRESENT_BLOCK.get().defaultBlockState()
                .setValue(ROTATION, state.getValue(ROTATION));
        // Both presets must be stored before setBlock, because the new OpenPresentBlockEntity
        // reads them while it is built.
        DyeableBlockEntity.presetColor(pos, color);
        OpenPresentBlockEntity.presetLocked(pos, locked);
        // UPDATE_ALL sends the open present to clients and neighbours.
        level.setBlock(pos, newState, Block.UPDATE_ALL);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState blockState) {
        return new PresentBlockEntity(pos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
            Level level,
            BlockState state,
            BlockEntityType<T> blockEntityType
    ) {
        // The opening is driven only by the server ticker; clients get no ticker.
        return level.isClientSide ? null : createTickerHelper(blockEntityType,
                GiftyPresent.PRESENT_BLOCK_ENTITY.get(),
                (tickLevel, pos, tickState, be) -> PresentBlockEntity.serverTick(tickLevel, pos, tickState, be)
        );
    }
}
