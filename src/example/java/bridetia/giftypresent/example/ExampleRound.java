/*
 * Plays one packaging round at a fixed position on a fresh server level. Each step puts a stack in
 * the player's main hand, uses it on the top face of the block at that position, and prints what
 * is there now. The order is box, dyed paper, ribbon, five diamonds, then an empty hand, so each
 * use acts on whatever block the previous use left behind. Afterwards the level is ticked through
 * the opening animation, and the final block, colour, stored item and any dropped item entities
 * are printed.
 */
package bridetia.giftypresent.example;

import bridetia.giftypresent.*;
import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.present.PresentBlockEntity;
import bridetia.giftypresent.jei.GiftyPresentJeiPlugin;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod on the stand-in host and plays one round as a player would: box, red paper,
 * ribbon, a stack of diamonds, then opens the present.
 */
public final class ExampleRound {
    /**
     * Every use aims at this position, and every print reads the block and block entity found
     * here.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    public static void main(String[] args) {
        // The mod's entry classes are loaded before any of its registered items is fetched below.
        ModLoader.load(GiftyPresent.class, GiftyPresentClient.class, GiftyPresentJeiPlugin.class);
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);

        use(level, player, new ItemStack(GiftyPresent.CARDBOARD_BOX_ITEM.get()), "place a cardboard box");
        ItemStack paper = new ItemStack(GiftyPresent.WRAPPING_PAPER.get());
        // The step label names this dye red, and the wrapped present takes this rgb as its colour.
        paper.set(DataComponents.DYED_COLOR, new DyedItemColor(0xB02E26, false));
        use(level, player, paper, "use red wrapping paper");
        use(level, player, new ItemStack(GiftyPresent.RIBBON.get()), "use a ribbon");
        use(level, player, new ItemStack(Items.DIAMOND, 5), "use 5 diamonds");
        // An empty hand reaches the present's no-item use, which starts the opening on the server.
        use(level, player, ItemStack.EMPTY, "use the present");
        // Ticking exactly OPEN_ANIMATION_TICKS times gives the server ticker the whole opening
        // before the final print.
        for (int tick = 1; tick <= PresentBlockEntity.OPEN_ANIMATION_TICKS; tick++) {
            level.tick();
        }
        print(level, "after " + PresentBlockEntity.OPEN_ANIMATION_TICKS + " ticks");
    }

    private static void use(ServerLevel level, ServerPlayer player, ItemStack stack, String step) {
        // The stack is put in hand first, so the block's use code sees the same stack the player
        // holds, and any shrink affects it.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The hit is at the top centre of POS with face UP, as when a player clicks the block from
        // above.
        player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, POS, false));
        print(level, step);
    }

    private static void print(ServerLevel level, String step) {
        StringBuilder line = new StringBuilder(step + ": block " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(POS).getBlock()));
        // %06X prints six hex digits, so an undyed block shows #FFFFFF.
        if (level.getBlockEntity(POS) instanceof DyeableBlockEntity dyeable) {
            line.append(String.format(", colour #%06X", dyeable.getColor()));
        }
        // Only a closed present reports a stored item.
        if (level.getBlockEntity(POS) instanceof PresentBlockEntity present) {
            line.append(", stored ").append(present.getStoredItem());
        }
        // Every item entity in the level is listed, which shows what the opening dropped.
        level.getEntities().stream().filter(ItemEntity.class::isInstance)
                .forEach(entity -> line.append(", dropped ").append(((ItemEntity) entity).getItem()));
        System.out.println(line);
    }
}
