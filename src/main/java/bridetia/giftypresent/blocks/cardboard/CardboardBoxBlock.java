/*
 * Defines the cardboard box block. Using wrapping paper on it replaces it with the wrapped
 * present, and any other item goes to the default interaction. The change happens on the server.
 * The paper's dye is handed to the coming block entity through DyeableBlockEntity.presetColor
 * before setBlock, so the new entity picks up the colour in its constructor, and the rotation is
 * copied into the new state. The box itself gets a CardboardBoxBlockEntity.
 */
package bridetia.giftypresent.blocks.cardboard;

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
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A plain cardboard box, the first packaging step; wrapping paper turns it into a wrapped present.
 */
public class CardboardBoxBlock extends EightWayRotatableEntityBlock {
    /**
     * simpleCodec builds the block from its properties alone, since the block has no other
     * constructor arguments.
     */
    public static final MapCodec<CardboardBoxBlock> CODEC = simpleCodec(CardboardBoxBlock::new);

    public CardboardBoxBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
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
        // Items other than wrapping paper fall through to the default interaction.
        if (!stack.is(GiftyPresent.WRAPPING_PAPER.get())) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
        // Only the server replaces the block and takes the paper; the client just reports success.
        if (!level.isClientSide) {
            // Undyed paper wraps the box in white; the box keeps its facing.
            DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
            // For example, paper dyed 0xB02E26 gives that rgb, and paper without a dye component
            // gives 0xFFFFFF.
            int color = dyed != null ? dyed.rgb() : 0xFFFFFF;
            // Copying ROTATION keeps the eight-way facing the box was placed with.
            BlockState newState = GiftyPresent.WRAPPED_PRESENT_BLOCK.get().defaultBlockState()
                    .setValue(ROTATION, state.getValue(ROTATION));
            // This must come before setBlock, because the wrapped present's entity is built during
            // that call and takes the preset in its constructor.
            DyeableBlockEntity.presetColor(pos, color);
            level.setBlock(pos, newState, Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
            // The sheet of paper is used up.
            stack.shrink(1);
        }
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so the hand swings
        // once and no further interaction is tried.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState blockState) {
        // Each box keeps a block entity so the renderer can draw it turned by its ROTATION.
        return new CardboardBoxBlockEntity(pos, blockState);
    }
}
