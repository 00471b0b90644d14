/*
 * HOST is set up once, when the class initialises, and serves every subclass. newLevel runs before
 * each test, and tests may also call it again to start over at the same positions. The helpers act
 * on the level only through the player's hand and game mode, as a real click or break would.
 */
package bridetia.giftypresent;

import static bridetia.giftypresent.GiftyPresent.*;

import java.util.List;
import bridetia.giftypresent.jei.GiftyPresentJeiPlugin;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod as the start does and gives each test a fresh level with one player. */
abstract class ModTestBase {
    static final ModLoader HOST = ModLoader.load(GiftyPresent.class, GiftyPresentClient.class, GiftyPresentJeiPlugin.class);
    /**
     * Tests that need two blocks at once use POS and OTHER, which are four blocks apart on x.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0), OTHER = new BlockPos(4, 64, 0);
    static final int RED = 0xB02E26;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void newLevel() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
    }

    /**
     * Puts the stack in the main hand and clicks the centre of the top face of pos. The same stack
     * instance is passed on, so callers can check afterwards how much of it was used.
     */
    InteractionResult use(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false));
    }

    boolean breakWith(ItemStack tool, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, tool);
        return player.gameMode.destroyBlock(pos);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    Block block(BlockPos pos) {
        return level.getBlockState(pos).getBlock();
    }

    List<ItemStack> drops() {
        return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem()).toList();
    }

    /**
     * A negative model leaves model data unset, which is how tests get a dyed stack with no
     * variant.
     */
    static ItemStack variant(ItemLike item, int rgb, int model) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.DYED_COLOR, new DyedItemColor(rgb, false));
        if (model >= 0) stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(model));
        return stack;
    }

    /** Box, paper, ribbon: an open present in the given colour. */
    void openPresentAt(BlockPos pos, int rgb) {
        use(new ItemStack(CARDBOARD_BOX_ITEM.get()), pos);
        use(variant(WRAPPING_PAPER.get(), rgb, -1), pos);
        use(new ItemStack(RIBBON.get()), pos);
    }
}
