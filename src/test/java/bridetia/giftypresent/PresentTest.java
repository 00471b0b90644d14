/*
 * Covers a present after packaging: an open present capturing a mob that stands on it, the timed
 * opening that releases a stored stack or a sealed mob, drops and pick-block stacks that carry
 * colour and contents, and saving and loading. Ticks are counted against the block entities' tick
 * constants, so each check lands on a known step. States no click can reach, such as a stored mob,
 * are staged as presets before the block is placed.
 */
package bridetia.giftypresent;

import static bridetia.giftypresent.GiftyPresent.*;
import static org.junit.jupiter.api.Assertions.*;
import bridetia.giftypresent.blocks.DyeableBlockEntity;
import bridetia.giftypresent.blocks.openpresent.OpenPresentBlockEntity;
import bridetia.giftypresent.blocks.present.PresentBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class PresentTest extends ModTestBase {
    <T extends Mob> T mobOn(EntityType<T> type, BlockPos pos) {
        // Centres the mob over pos on x and z, a little above the block, and adds it; the present
        // reacts on the next tick.
        T mob = type.create(level);
        mob.moveTo(pos.getX() + 0.5, pos.getY() + 0.5625, pos.getZ() + 0.5, 0f, 0f);
        level.addFreshEntity(mob);
        return mob;
    }

    PresentBlockEntity present(BlockPos pos) {
        return present(pos, level);
    }

    /**
     * Kept static so reload can read a block entity from a second level.
     */
    static PresentBlockEntity present(BlockPos pos, ServerLevel level) {
        return (PresentBlockEntity) level.getBlockEntity(pos);
    }

    @Test
    void creeperSteppingOnAnOpenPresentIsSealedInside() {
        openPresentAt(POS, RED);
        Creeper creeper = mobOn(EntityType.CREEPER, POS);
        // A single tick is enough to start the capture and switch the mob's AI off.
        tick(1);
        OpenPresentBlockEntity open = (OpenPresentBlockEntity) level.getBlockEntity(POS);
        assertTrue(open.isCapturing());
        assertTrue(creeper.isNoAi());
        // The present can't be mined while it pulls the mob in.
        assertFalse(breakWith(ItemStack.EMPTY, POS));
        tick(8);
        // After nine ticks the base scale is below 1, so the mob shrinks while it is drawn in.
        assertTrue(creeper.getAttribute(Attributes.SCALE).getBaseValue() < 1.0);
        // Once the capture duration has passed, the mob is gone and the closed present keeps the
        // mob's type and its own colour.
        tick(OpenPresentBlockEntity.CAPTURE_DURATION_TICKS);
        assertTrue(creeper.isRemoved());
        assertSame(PRESENT_BLOCK.get(), block(POS));
        assertSame(EntityType.CREEPER, present(POS).getRevealedMobType());
        assertEquals(RED, present(POS).getColor());
    }

    @Test
    void captureIsCancelledWhenTheMobDiesOrThePresentGoes() {
        openPresentAt(POS, RED);
        Warden warden = mobOn(EntityType.WARDEN, POS);
        tick(5);
        warden.kill();
        // Killing the mob cancels the capture on the next tick, giving back its AI and full scale.
        tick(1);
        assertFalse(((OpenPresentBlockEntity) level.getBlockEntity(POS)).isCapturing());
        assertFalse(warden.isNoAi());
        assertEquals(1.0, warden.getAttribute(Attributes.SCALE).getBaseValue());

        openPresentAt(OTHER, RED);
        Creeper creeper = mobOn(EntityType.CREEPER, OTHER);
        tick(5);
        // Removing the block clears the no-AI, no-gravity and invulnerable flags and the scale at
        // once, without waiting for a tick.
        level.removeBlock(OTHER, false);
        assertFalse(creeper.isNoAi() || creeper.isNoGravity() || creeper.isInvulnerable());
        assertEquals(1.0, creeper.getAttribute(Attributes.SCALE).getBaseValue());

        // A mob that came out of a present is not taken again.
        openPresentAt(OTHER, RED);
        // The same creeper still stands at OTHER, now tagged, so the freshly opened present leaves
        // it alone.
        creeper.getPersistentData().putBoolean(SEALED_IN_PRESENT_TAG, true);
        tick(1);
        assertFalse(((OpenPresentBlockEntity) level.getBlockEntity(OTHER)).isCapturing());
    }

    @Test
    void openingPopsTheStackOutThenLeavesAnOpenPresent() {
        openPresentAt(POS, RED);
        use(new ItemStack(Items.DIAMOND, 5), POS);
        use(ItemStack.EMPTY, POS);
        assertTrue(present(POS).isOpening());
        assertEquals(OPENING_PRESENT.get(), level.sounds.get(level.sounds.size() - 1).sound());
        // The stack pops out exactly at ITEM_REVEAL_TICKS: nothing appears one tick before, and
        // all five appear on that tick.
        tick(PresentBlockEntity.ITEM_REVEAL_TICKS - 1);
        assertTrue(drops().isEmpty());
        tick(1);
        assertEquals(5, drops().get(0).getCount());
        assertTrue(present(POS).getStoredItem().isEmpty());
        // Once OPEN_ANIMATION_TICKS have passed in total, an unlocked open present of the same
        // colour takes the block's place, and no further drop appears.
        tick(PresentBlockEntity.OPEN_ANIMATION_TICKS - PresentBlockEntity.ITEM_REVEAL_TICKS);
        assertSame(OPEN_PRESENT_BLOCK.get(), block(POS));
        OpenPresentBlockEntity open = (OpenPresentBlockEntity) level.getBlockEntity(POS);
        assertEquals(RED, open.getColor());
        assertFalse(open.isLocked());
        assertEquals(1, drops().size());
    }

    @Test
    void sealedMobsAppearInsteadOfTheStack() {
        for (EntityType<?> type : new EntityType<?>[]{EntityType.CREEPER, EntityType.WARDEN}) {
            newLevel();
            // Dirt is stored alongside the mob, so its absence shows that a sealed mob comes out
            // instead of the stack.
            PresentBlockEntity.presetStoredItem(POS, new ItemStack(Items.DIRT));
            PresentBlockEntity.presetRevealedMob(POS, type);
            level.setBlock(POS, PRESENT_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
            use(ItemStack.EMPTY, POS);
            tick(PresentBlockEntity.ITEM_REVEAL_TICKS);
            Entity mob = level.getEntities().stream().filter(e -> e.getType() == type).findFirst().orElseThrow();
            assertTrue(mob.getPersistentData().getBoolean(SEALED_IN_PRESENT_TAG));
            // Only the creeper comes out ignited, while both mobs carry the tag that stops them
            // being captured again.
            assertEquals(type == EntityType.CREEPER, mob instanceof Creeper creeper && creeper.isIgnited());
            assertTrue(drops().isEmpty());
        }
    }

    @Test
    void brokenPresentsDropTheirVariantAndPlaceBackWhole() {
        openPresentAt(POS, RED);
        breakWith(ItemStack.EMPTY, POS);
        ItemStack open = drops().get(0);
        assertEquals(1, open.get(DataComponents.CUSTOM_MODEL_DATA).value());
        assertEquals(RED, open.get(DataComponents.DYED_COLOR).rgb());

        openPresentAt(OTHER, RED);
        use(new ItemStack(Items.DIAMOND, 3), OTHER);
        // Pick-block on a closed present gives a stack without model data but with the colour;
        // breaking the present drops a stack whose container holds the three diamonds.
        ItemStack pick = block(OTHER).getCloneItemStack(level, OTHER, level.getBlockState(OTHER));
        assertNull(pick.get(DataComponents.CUSTOM_MODEL_DATA));
        assertEquals(RED, pick.get(DataComponents.DYED_COLOR).rgb());
        breakWith(ItemStack.EMPTY, OTHER);
        // The index is 1 because the drop from breaking the open present at POS is still in the
        // level.
        ItemStack present = drops().get(1);
        assertEquals(3, present.get(DataComponents.CONTAINER).copyOne().getCount());

        // Placing the dropped present brings back its colour and contents.
        use(present, POS);
        assertSame(PRESENT_BLOCK.get(), block(POS));
        assertEquals(RED, present(POS).getColor());
        assertTrue(present(POS).getStoredItem().is(Items.DIAMOND));
    }

    @Test
    void savedDataLoadsIntoANewBlockEntity() {
        // The stored item has its own colour and model, so the test can check they stay apart from
        // the block's colour.
        DyeableBlockEntity.presetColor(POS, RED);
        PresentBlockEntity.presetStoredItem(POS, variant(PRESENT.get(), 0x3C44AA, 2));
        PresentBlockEntity.presetLocked(POS, true);
        PresentBlockEntity.presetRevealedMob(POS, EntityType.WARDEN);
        level.setBlock(POS, PRESENT_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        PresentBlockEntity loaded = reload(present(POS));
        assertEquals(RED, loaded.getColor());
        assertEquals(0x3C44AA, loaded.getStoredItem().get(DataComponents.DYED_COLOR).rgb());
        assertEquals(2, loaded.getStoredItem().get(DataComponents.CUSTOM_MODEL_DATA).value());
        assertTrue(loaded.isLocked());
        assertSame(EntityType.WARDEN, loaded.getRevealedMobType());
        assertFalse(loaded.isOpening());

        // Reloaded after the reveal, the present keeps opening and reveals nothing twice.
        use(ItemStack.EMPTY, POS);
        // One tick past the reveal, so the saved state already has the item and mob out.
        tick(PresentBlockEntity.ITEM_REVEAL_TICKS + 1);
        loaded = reload(present(POS));
        assertTrue(loaded.isOpening());
        // The new level starts empty, so any entity after this tick could only come from the
        // reloaded present.
        loaded.getLevel().tick();
        assertTrue(loaded.getLevel().getEntities().isEmpty());
    }

    PresentBlockEntity reload(PresentBlockEntity saved) {
        // Copies the block state and game time into a fresh level, then loads the saved tag into
        // the block entity created there, passing null for registry access both ways.
        ServerLevel other = new ServerLevel();
        other.setGameTime(level.getGameTime());
        other.setBlock(POS, level.getBlockState(POS), Block.UPDATE_ALL);
        PresentBlockEntity loaded = present(POS, other);
        loaded.loadWithComponents(saved.saveWithoutMetadata(null), null);
        return loaded;
    }

    @Test
    void eachPresentGivesBackWhatWentInLast() {
        openPresentAt(POS, RED);
        use(new ItemStack(Items.DIAMOND), POS);
        openPresentAt(OTHER, RED);
        mobOn(EntityType.CREEPER, OTHER);
        // One tick past the capture duration, so the creeper at OTHER is already sealed inside.
        tick(OpenPresentBlockEntity.CAPTURE_DURATION_TICKS + 1);
        for (BlockPos pos : new BlockPos[]{POS, OTHER}) {
            use(ItemStack.EMPTY, pos);
        }
        tick(PresentBlockEntity.OPEN_ANIMATION_TICKS);
        // Discarding every entity clears the first round's drop and creeper, so the counts below
        // come from the second round alone.
        level.getEntities().forEach(Entity::discard);

        // Refilled the other way round: the creeper's place gets dirt, the diamond's a creeper.
        use(new ItemStack(Items.DIRT), OTHER);
        mobOn(EntityType.CREEPER, POS);
        tick(OpenPresentBlockEntity.CAPTURE_DURATION_TICKS + 1);
        for (BlockPos pos : new BlockPos[]{POS, OTHER}) {
            use(ItemStack.EMPTY, pos);
        }
        tick(PresentBlockEntity.OPEN_ANIMATION_TICKS);
        assertEquals(1, drops().size());
        assertTrue(drops().get(0).is(Items.DIRT));
        // One dirt drop and one creeper mean that neither present kept what it held in the first
        // round.
        assertEquals(1, level.getEntities().stream().filter(Creeper.class::isInstance).count());
    }
}
