/*
 * Checks what loading leaves in place: registry entries under MODID, the block entity renderer and
 * config screen, the creative tab, names picked by model value, tooltip lines gated on Shift and
 * Ctrl, dye tints, and the JEI packaging category. All tests share HOST, loaded once in
 * ModTestBase, and each gets a fresh level. The tooltip helper posts a real ItemTooltipEvent and
 * keeps the resulting list in a static field, so tests can inspect sibling styles after reading
 * the strings.
 */
package bridetia.giftypresent;

import static bridetia.giftypresent.GiftyPresent.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import bridetia.giftypresent.jei.*;
import mezz.jei.library.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

class LoadingTest extends ModTestBase {
    /**
     * True only when every path is registered under MODID. It stops at the first missing one, and
     * with no paths at all it would return true.
     */
    static boolean has(net.minecraft.core.Registry<?> registry, String... paths) {
        for (String path : paths) {
            if (!registry.containsKey(ResourceLocation.fromNamespaceAndPath(MODID, path))) return false;
        }
        return true;
    }

    @Test
    void loadingRegistersEveryEntryAndTheClientParts() {
        // The same four paths are checked as blocks and as block entity types, so each block needs
        // a block entity type of its own name.
        String[] blocks = {"cardboard_box", "present", "open_present", "wrapped_present"};
        assertTrue(has(BuiltInRegistries.BLOCK, blocks));
        assertTrue(has(BuiltInRegistries.BLOCK_ENTITY_TYPE, blocks));
        assertTrue(has(BuiltInRegistries.ITEM, "cardboard_box", "present_block", "open_present_block",
                "wrapped_present_block", "wrapping_paper", "ribbon", "present", "tape"));
        assertTrue(has(BuiltInRegistries.PARTICLE_TYPE, "present", "gift_item"));
        assertTrue(has(BuiltInRegistries.SOUND_EVENT, "opening_present"));
        assertTrue(has(BuiltInRegistries.DATA_COMPONENT_TYPE, "locked", "revealed_mob"));
        assertTrue(has(BuiltInRegistries.CREATIVE_MODE_TAB, "giftypresent_tab"));
        assertTrue(HOST.container.getCustomExtension(IConfigScreenFactory.class).isPresent());
        // A present is placed first because the renderer is looked up from an existing block
        // entity.
        level.setBlock(POS, PRESENT_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        assertNotNull(Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(level.getBlockEntity(POS)));
    }

    @Test
    void creativeTabListsTheSetInOrderUnderARedPresent() {
        var tab = GIFTYPRESENT_TAB.get();
        assertEquals("Gifty Present", tab.getDisplayName().getString());
        assertEquals(0xDE0B27, tab.getIconItem().get(DataComponents.DYED_COLOR).rgb());
        // Stacks are compared by hover name, which checks both their order and the name each
        // stack's model value gives.
        assertEquals(List.of("Cardboard Box", "Wrapped Present", "Open Present", "Present", "Wrapping Paper",
                "Ribbon", "Tape", "Locked Tape"), tab.getDisplayItems().stream().map(s -> s.getHoverName().getString()).toList());
    }

    @Test
    void variantNamesFollowTheModelValue() {
        // Model 1 names the present Open Present, a value like 7 gives plain Present, and tape
        // with model 2 keeps the name Tape.
        assertEquals("Open Present", variant(PRESENT.get(), RED, 1).getHoverName().getString());
        assertEquals("Present", variant(PRESENT.get(), RED, 7).getHoverName().getString());
        assertEquals("Tape", variant(TAPE.get(), RED, 2).getHoverName().getString());
    }

    /**
     * Each tooltip call replaces this list, so a test can read the component styles of the last
     * call and not just its strings.
     */
    static List<Component> lines;

    /**
     * Sets the Shift and Ctrl flags, which stay set after the call, and seeds the list with the
     * hover name and an end marker; lines the mod adds land between those two.
     */
    static List<String> tooltip(Item item, boolean shift, boolean ctrl) {
        Minecraft.getInstance().shiftDown = shift;
        Minecraft.getInstance().controlDown = ctrl;
        ItemStack stack = new ItemStack(item);
        lines = new ArrayList<>(List.of(stack.getHoverName(), Component.literal("end")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsShowHintsThenSummaryOrControls() {
        Item tape = TAPE.get();
        assertEquals(List.of("Tape", "Hold [Shift] for description", "Hold [Ctrl] for controls", "end"), tooltip(tape, false, false));
        // Both keys give six lines with the summary at index 4, but Ctrl alone gives nine, so the
        // summary wins over the controls when both keys are held.
        List<String> summary = tooltip(tape, true, true);
        assertEquals("", summary.get(3));
        assertEquals("Seals an open present so nobody can take it.", summary.get(4));
        // The mod's own colour code starts the summary, the vanilla grey follows.
        List<Component> parts = lines.get(4).getSiblings();
        assertEquals(0xEEDA78, parts.get(0).getStyle().getColor().getValue());
        assertEquals(0xAAAAAA, parts.get(1).getStyle().getColor().getValue());
        assertEquals(6, summary.size());
        assertEquals(9, tooltip(tape, false, true).size());
        // A vanilla diamond gets nothing added, leaving only its name and the marker.
        assertEquals(2, tooltip(Items.DIAMOND, true, true).size());
    }

    @Test
    void tooltipRulesForMissingKeys() {
        // This item has a summary but no controls, so only the Shift hint shows and holding Ctrl
        // adds nothing.
        assertEquals(List.of("Present", "Hold [Shift] for description", "end"),
                tooltip(PRESENT_BLOCK_ITEM.get(), false, true));
        // A vanilla code is layered onto bold, the mod's own colour starts a plain style.
        tooltip(PRESENT_BLOCK_ITEM.get(), true, false);
        List<Component> parts = lines.get(3).getSiblings();
        assertEquals("Only a summary", lines.get(3).getString());
        assertTrue(parts.get(0).getStyle().isBold() && parts.get(1).getStyle().isBold());
        assertEquals(0xAAAAAA, parts.get(1).getStyle().getColor().getValue());
        assertFalse(parts.get(2).getStyle().isBold());
        // This item has controls and no summary, so Shift is ignored: the list shows a blank line,
        // then each control's name followed by its action.
        assertEquals(List.of("Open Present", "Hold [Ctrl] for controls", "", "Only a control", "Its action", "end"),
                tooltip(OPEN_PRESENT_BLOCK_ITEM.get(), true, true));
        assertEquals(List.of("Wrapped Present", "Hold [Ctrl] for controls", "", "First", "First action", "end"),
                tooltip(WRAPPED_PRESENT_BLOCK_ITEM.get(), false, true));
        assertEquals(List.of("Ribbon"), tooltip(RIBBON.get(), false, false).subList(0, 1));
    }

    @Test
    void tintsComeFromTheDyeOnLayerZero() {
        var items = Minecraft.getInstance().getItemColors();
        // Layer 0 of a dyed present gives the dye, masked to its rgb bits; layer 1 and an undyed
        // ribbon give -1.
        assertEquals(RED, items.getColor(variant(PRESENT.get(), RED, -1), 0) & 0xFFFFFF);
        assertEquals(-1, items.getColor(variant(PRESENT.get(), RED, -1), 1));
        assertEquals(-1, items.getColor(new ItemStack(RIBBON.get()), 0));
        var blocks = Minecraft.getInstance().getBlockColors();
        openPresentAt(POS, RED);
        var state = level.getBlockState(POS);
        assertEquals(RED, blocks.getColor(state, level, POS, 0));
        // Without a level and position the block colour falls back to white, since the dye is read
        // from the block entity at that position.
        assertEquals(0xFFFFFF, blocks.getColor(state, null, null, 0));
        assertEquals(-1, blocks.getColor(state, level, POS, 1));
    }

    static RecordingGuiHelper.Drawable drawn(int width) {
        // Drawables are told apart by width, and orElseThrow fails the test if nothing of that
        // width was drawn.
        return HOST.guiHelper.drawables.stream().filter(d -> d.width == width).findFirst().orElseThrow();
    }

    @Test
    void jeiShowsThePackagingSteps() {
        var present = PRESENT.get();
        // The subtype is the model value. A tape without model data reports variant:0, so missing
        // model data counts as 0.
        assertEquals(2, HOST.subtypes.get(present).getSubtypeData(variant(present, RED, 2), null));
        assertEquals("variant:0", HOST.subtypes.get(TAPE.get()).getLegacyStringSubtypeInfo(new ItemStack(TAPE.get()), null));
        PresentCraftingCategory category = (PresentCraftingCategory) HOST.categories.get(0);
        assertEquals("Packaging", category.getTitle().getString());
        assertEquals(3, HOST.catalysts.get(PresentCraftingCategory.TYPE).size());
        @SuppressWarnings("unchecked")
        List<PresentCraftingRecipe> recipes = (List<PresentCraftingRecipe>) HOST.recipes.get(PresentCraftingCategory.TYPE);
        // Recipes follow packaging order: the box as input, then the ribbon as catalyst, then a
        // closed present result with no model data.
        assertTrue(recipes.get(0).input().is(CARDBOARD_BOX_ITEM.get()));
        assertTrue(recipes.get(1).catalysts().get(0).is(RIBBON.get()));
        assertNull(recipes.get(2).result().get(DataComponents.CUSTOM_MODEL_DATA));

        RecordingLayoutBuilder layout = new RecordingLayoutBuilder();
        category.setRecipe(layout, recipes.get(2), null);
        // In the last step, the first slot cycles six example stacks under the Any item tooltip;
        // in the ribbon step, the first slot has no tooltip.
        assertEquals(List.of(52, 22, 136), layout.slots.stream().map(slot -> slot.x).toList());
        assertEquals(6, layout.slots.get(0).stacks.size());
        assertEquals("Any item", ((Component) layout.slots.get(0).tooltip().get(0)).getString());
        category.setRecipe(layout = new RecordingLayoutBuilder(), recipes.get(1), null);
        assertTrue(layout.slots.get(0).tooltip().isEmpty());

        // The widgets, then the wrapped present's block model in between the slots.
        category.draw(recipes.get(1), null, new GuiGraphics(), 0, 0);
        // Draws are recorded as x, y pairs, so the width-27 widget lands at 75, 0 and the width-52
        // widget at 62, 44.
        assertArrayEquals(new int[]{75, 0}, drawn(27).draws.get(0));
        assertArrayEquals(new int[]{62, 44}, drawn(52).draws.get(0));
        var preview = Minecraft.getInstance().getBlockRenderer().getModelRenderer().draws;
        assertEquals(WRAPPED_PRESENT_BLOCK.get(), preview.get(preview.size() - 1).state().getBlock());
    }
}
