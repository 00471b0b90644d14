/*
 * Abstract base for blocks backed by a block entity that face one of eight directions and are
 * drawn by the block entity's animated renderer instead of a block model. Facing is fixed once, at
 * placement, from the placer's yaw and kept in the ROTATION state property. The collision and
 * outline shape stays the same for every facing. When an entity runs or lands on the block, it
 * shows item particles built from the block's clone item stack: running adds one particle on the
 * client per call, and landing sends a batch from the server.
 */
package bridetia.giftypresent.blocks;

import bridetia.giftypresent.GiftyPresent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class EightWayRotatableEntityBlock extends BaseEntityBlock {
    /**
     * Each step is 45 degrees, and 0 is also the default set in the constructor.
     */
    public static final IntegerProperty ROTATION = IntegerProperty.create("rotation", 0, 7);
    /**
     * The box is measured in pixels: a centred 12 by 12 footprint that is 9 high, used for every
     * rotation.
     */
    protected static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 9.0, 14.0);

    protected EightWayRotatableEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(ROTATION, 0));
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ROTATION);
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Snap the placer's yaw (turned to face them) to one of eight 45-degree steps
        int rotation = Mth.floor((context.getRotation() + 180.0F) * 8.0F / 360.0F + 0.5) & 7;
        // For a yaw of 170, (350 × 8 / 360) + 0.5 ≈ 8.28 floors to 8, and & 7 wraps it to 0. The
        // mask keeps every result, including results from negative yaw, inside 0..7.
        return this.defaultBlockState().setValue(ROTATION, rotation);
    }

    public RenderShape getRenderShape(BlockState state) {
        // The block model is not drawn, so all visuals come from the block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    protected boolean canBeReplaced(BlockState state, Fluid fluid) {
        // False keeps fluids from replacing this block.
        return false;
    }

    public boolean addRunningEffects(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.isClientSide) {
            spawnGiftParticle(state, level, pos, entity.getX(), entity.getY() + 0.1, entity.getZ(), entity.getBbWidth());
        }

        // Returns true on both sides so the caller treats the running effect as handled, even on
        // the server, where nothing is spawned.
        return true;
    }

    public boolean addLandingEffects(BlockState state, ServerLevel level, BlockPos pos, BlockState landedState, LivingEntity entity, int numberOfParticles) {
        // The particle item comes from landedState, not state. An empty clone stack returns false,
        // so the default landing effect runs instead.
        ItemStack stack = landedState.getBlock().getCloneItemStack(level, pos, landedState);
        if (stack.isEmpty()) {
            return false;
        } else {
            ItemParticleOption option = new ItemParticleOption(GiftyPresent.GIFT_ITEM_PARTICLE.get(), stack);
            double spread = entity.getBbWidth() / 2.0;
            // Particles spread by half the entity's width in X and Z and by 0.05 in Y, with zero
            // speed.
            level.sendParticles(option, entity.getX(), entity.getY() + 0.1, entity.getZ(), numberOfParticles, spread, 0.05, spread, 0.0);
            return true;
        }
    }

    private static void spawnGiftParticle(BlockState state, Level level, BlockPos pos, double centerX, double y, double centerZ, double spreadWidth) {
        ItemStack stack = state.getBlock().getCloneItemStack(level, pos, state);
        if (!stack.isEmpty()) {
            ItemParticleOption option = new ItemParticleOption(GiftyPresent.GIFT_ITEM_PARTICLE.get(), stack);
            // Each offset is uniform within ±spreadWidth/2, so a width of 0.6 gives ±0.3 around
            // the centre.
            double x = centerX + (level.random.nextDouble() - 0.5) * spreadWidth;
            double z = centerZ + (level.random.nextDouble() - 0.5) * spreadWidth;
            level.addParticle(option, x, y, z, 0.0, 0.0, 0.0);
        }
    }
}
