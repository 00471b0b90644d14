/*
 * Defines the wrapped present block. A ribbon replaces it with an open present, and any other item
 * goes to the default interaction. As with the cardboard box, the change happens on the server:
 * the colour is read from this block's entity, preset for the open present's entity before
 * setBlock, and the rotation is copied into the new state. Pick-block gives the wrapped variant of
 * the present item, dyed like the block.
 */
package bridetia.giftypresent.blocks.wrappedpresent;

import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import bridetia.giftypresent.GiftyPresent;
import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.EightWayRotatableEntityBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A box wrapped in paper, the second packaging step; a ribbon turns it into an open present.
 */
public class WrappedPresentBlock extends EightWayRotatableEntityBlock {
    /**
     * simpleCodec builds the block from its properties alone.
     */
    public static final MapCodec<WrappedPresentBlock> CODEC = simpleCodec(WrappedPresentBlock::new);

    public WrappedPresentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // The pick-block item is the wrapped present variant in this block's dye.
        ItemStack stack = GiftyPresent.variantStack(GiftyPresent.PRESENT, 2);
        // With no dyeable entity at pos, the stack is returned undyed.
        if (level.getBlockEntity(pos) instanceof DyeableBlockEntity dyeable) {
            stack.set(DataComponents.DYED_COLOR, new DyedItemColor(dyeable.getColor(), false));
        }
        return stack;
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
        // Items other than a ribbon fall through to the default interaction.
        if (!stack.is(GiftyPresent.RIBBON.get())) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
        // The colour must be read before setBlock, because replacing the block drops this block
        // entity.
        if (!level.isClientSide) {
            // The open present keeps the wrapping's colour and facing.
            int color = level.getBlockEntity(pos) instanceof DyeableBlockEntity dyeable
                    ? dyeable.getColor() : 0xFFFFFF;
            // The rotation is copied so the open present faces the same way as the wrapping.
            BlockState newState = GiftyPresent.OPEN_PRESENT_BLOCK.get().defaultBlockState()
                    .setValue(ROTATION, state.getValue(ROTATION));
            // The preset must come before setBlock, because the open present's entity is built
            // during that call and takes the colour in its constructor.
            DyeableBlockEntity.presetColor(pos, color);
            level.setBlock(pos, newState, Block.UPDATE_ALL);
            // Passing a null player means every player nearby hears the sound, including the one
            // who used the ribbon.
            level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
            // One ribbon is used, the rest of the stack stays in hand.
            stack.shrink(1);
        }
        // SUCCESS on the client and CONSUME on the server, as in the cardboard box.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState blockState) {
        return new WrappedPresentBlockEntity(pos, blockState);
    }
}
