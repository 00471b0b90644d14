/*
 * Walks the packaging chain through item use on a block: a cardboard box, paper that wraps it, a
 * ribbon that opens it, any allowed stack that closes it, and tape that breaks and seals it. Each
 * step checks the resulting block, the colour in its DyeableBlockEntity, the eight-step rotation
 * and how much of the held stack was used. A lock staged through a preset travels from the open
 * present into the closed one and back out again.
 */
package bridetia.giftypresent;

import static bridetia.giftypresent.GiftyPresent.*;
import static org.junit.jupiter.api.Assertions.*;
import bridetia.giftypresent.blocks.*;
import bridetia.giftypresent.blocks.openpresent.OpenPresentBlockEntity;
import bridetia.giftypresent.blocks.present.PresentBlockEntity;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class PackagingTest extends ModTestBase {
    /**
     * Both helpers read the block at POS. color fails with a cast error if that block entity isn't
     * dyeable.
     */
    int color() {
        return ((DyeableBlockEntity) level.getBlockEntity(POS)).getColor();
    }

    int rotation() {
        return level.getBlockState(POS).getValue(EightWayRotatableEntityBlock.ROTATION);
    }

    @Test
    void presentItemPlacesItsVariantFacingThePlayer() {
        Block[] placed = {PRESENT_BLOCK.get(), OPEN_PRESENT_BLOCK.get(), WRAPPED_PRESENT_BLOCK.get()};
        for (int model = 0; model < 3; model++) {
            // Each pass needs an empty level, because the previous pass left a block at POS.
            newLevel();
            // Yaw 90 turned to face the player is 270 degrees, step 6 of 8.
            player.setYRot(90f);
            ItemStack present = variant(PRESENT.get(), RED, model);
            assertTrue(use(present, POS).consumesAction());
            assertSame(placed[model], block(POS));
            assertEquals(RED, color());
            assertEquals(6, rotation());
            assertTrue(present.isEmpty());
        }
        newLevel();
        // Yaw -22 turned round is 158 degrees, and 158 / 45 is about 3.5, so the expected step is
        // 4; yaw 45 in the next test gives 225 / 45, which is step 5.
        player.setYRot(-22f);
        use(new ItemStack(CARDBOARD_BOX_ITEM.get()), POS);
        assertEquals(4, rotation());
    }

    @Test
    void paperWrapsTheBoxInItsColour() {
        player.setYRot(45f);
        use(new ItemStack(CARDBOARD_BOX_ITEM.get()), POS);
        ItemStack paper = variant(WRAPPING_PAPER.get(), RED, -1);
        use(paper, POS);
        assertSame(WRAPPED_PRESENT_BLOCK.get(), block(POS));
        assertEquals(RED, color());
        assertEquals(5, rotation());
        assertTrue(paper.isEmpty());
        // level.sounds records the sounds played, so wrapping the box must play one.
        assertFalse(level.sounds.isEmpty());
    }

    @Test
    void undyedPaperWrapsWhiteAndOtherItemsLeaveTheBox() {
        use(new ItemStack(CARDBOARD_BOX_ITEM.get()), POS);
        ItemStack ribbon = new ItemStack(RIBBON.get());
        // A ribbon on a bare box is ignored, and none of it is used.
        use(ribbon, POS);
        assertSame(CARDBOARD_BOX.get(), block(POS));
        assertEquals(1, ribbon.getCount());
        use(new ItemStack(WRAPPING_PAPER.get()), POS);
        assertEquals(0xFFFFFF, color());
    }

    @Test
    void ribbonOpensTheWrappedPresentUsingOne() {
        use(new ItemStack(CARDBOARD_BOX_ITEM.get()), POS);
        use(variant(WRAPPING_PAPER.get(), RED, -1), POS);
        // Three ribbons are held so the test can show that only one is taken.
        ItemStack ribbons = new ItemStack(RIBBON.get(), 3);
        use(ribbons, POS);
        assertSame(OPEN_PRESENT_BLOCK.get(), block(POS));
        assertEquals(RED, color());
        assertEquals(2, ribbons.getCount());
    }

    @Test
    void anyItemIsWrappedWholeIntoAClosedPresent() {
        openPresentAt(POS, RED);
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
        use(diamonds, POS);
        assertSame(PRESENT_BLOCK.get(), block(POS));
        PresentBlockEntity present = (PresentBlockEntity) level.getBlockEntity(POS);
        assertTrue(present.getStoredItem().is(Items.DIAMOND));
        // The whole stack of five goes in, and the closed present takes on the open present's
        // colour.
        assertEquals(5, present.getStoredItem().getCount());
        assertEquals(RED, present.getColor());
        assertTrue(diamonds.isEmpty());
    }

    @Test
    void forbiddenGiftsAreRefusedAndAnEmptyHandChangesNothing() {
        openPresentAt(POS, RED);
        Item unfit = new Item(new Item.Properties()) {
            @Override
            public boolean canFitInsideContainerItems() {
                return false;
            }
        };
        // The default present instance, a bundle, and an item that refuses containers each fail
        // without changing the block or using up the stack.
        for (ItemStack gift : new ItemStack[]{PRESENT.get().getDefaultInstance(),
                new ItemStack(new BundleItem(new Item.Properties())), new ItemStack(unfit)}) {
            assertEquals(InteractionResult.FAIL, use(gift, POS));
            assertSame(OPEN_PRESENT_BLOCK.get(), block(POS));
            assertFalse(gift.isEmpty());
        }
        use(ItemStack.EMPTY, POS);
        assertSame(OPEN_PRESENT_BLOCK.get(), block(POS));
        // A wrapped present variant may itself be a gift.
        use(variant(PRESENT.get(), RED, 2), POS);
        assertSame(PRESENT_BLOCK.get(), block(POS));
    }

    @Test
    void unusedTapeInTheMainHandIsSealedInThePresentsColour() {
        openPresentAt(POS, RED);
        ItemStack tape = new ItemStack(TAPE.get());
        // The damage is set to 4 so that its reset to 0 after sealing can be seen.
        tape.setDamageValue(4);
        assertTrue(breakWith(tape, POS));
        // Breaking the open present turns the tape into model 1, dyed in the present's colour with
        // its damage cleared, and one drop follows.
        assertEquals(1, tape.get(DataComponents.CUSTOM_MODEL_DATA).value());
        assertEquals(RED, tape.get(DataComponents.DYED_COLOR).rgb());
        assertEquals(0, tape.getDamageValue());
        assertEquals(1, drops().size());

        // A tape already sealed stays as it is and the present it breaks drops nothing.
        openPresentAt(OTHER, 0x3C44AA);
        // The second break keeps the first colour, adds no drop, and leaves two stat entries after
        // the two breaks.
        assertTrue(breakWith(tape, OTHER));
        assertEquals(RED, tape.get(DataComponents.DYED_COLOR).rgb());
        assertEquals(1, drops().size());
        assertEquals(2, player.stats.size());
    }

    @Test
    void lockedPresentsDropNothingAndCarryTheLock() {
        // The lock is staged for POS before the block is placed, so the new block entity picks it
        // up.
        OpenPresentBlockEntity.presetLocked(POS, true);
        level.setBlock(POS, OPEN_PRESENT_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        OpenPresentBlockEntity open = (OpenPresentBlockEntity) level.getBlockEntity(POS);
        assertFalse(open.getBlockState().getBlock().canDropFromExplosion(open.getBlockState(), level, POS, null));
        // The lock goes into the closed present and back out when it opens.
        use(new ItemStack(Items.DIRT), POS);
        PresentBlockEntity present = (PresentBlockEntity) level.getBlockEntity(POS);
        assertTrue(present.isLocked());
        use(ItemStack.EMPTY, POS);
        // While locked, the block is still a closed present after OPEN_ANIMATION_TICKS. It only
        // becomes an open present, still locked, once OPEN_DESTROY_ANIMATION_TICKS have passed in
        // total.
        tick(PresentBlockEntity.OPEN_ANIMATION_TICKS);
        assertSame(PRESENT_BLOCK.get(), block(POS));
        tick(PresentBlockEntity.OPEN_DESTROY_ANIMATION_TICKS - PresentBlockEntity.OPEN_ANIMATION_TICKS);
        assertTrue(((OpenPresentBlockEntity) level.getBlockEntity(POS)).isLocked());

        ItemStack tape = new ItemStack(TAPE.get());
        int dropsBefore = drops().size();
        // Breaking a locked present adds no drop and does not seal the tape, while the exhaustion
        // of 0.005 shows the break itself still went through.
        assertTrue(breakWith(tape, POS));
        assertEquals(dropsBefore, drops().size());
        assertNull(tape.get(DataComponents.CUSTOM_MODEL_DATA));
        assertEquals(0.005f, player.exhaustion, 1e-6);
    }
}
