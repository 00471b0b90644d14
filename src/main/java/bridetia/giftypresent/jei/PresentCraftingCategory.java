/*
 * Defines JEI's packaging recipe page, 176 by 59 pixels. It places a catalyst slot at top centre,
 * an input slot on the left and an output slot on the right. Behind them it draws two texture
 * pieces and a 3D preview of the input block. The constructor cuts the drawables once from a
 * 126-pixel-square widget sheet. JEI then calls setRecipe to lay out the slots and draw on each
 * frame.
 */
package bridetia.giftypresent.jei;

import bridetia.giftypresent.GiftyPresent;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class PresentCraftingCategory implements IRecipeCategory<PresentCraftingRecipe> {
    public static final RecipeType<PresentCraftingRecipe> TYPE =
            RecipeType.create("giftypresent", "packaging", PresentCraftingRecipe.class);

    private static final ResourceLocation WIDGETS =
            ResourceLocation.fromNamespaceAndPath("giftypresent", "textures/gui/widgets.png");
    /**
     * The drawable builders must be given the sheet's real size, because the texture is not the
     * default 256 square, so UV coordinates map to the right pixels.
     */
    private static final int WIDGETS_SHEET_SIZE = 126;
    private static final int WIDTH = 176;

    private static final int SLOT_SIZE = 18;
    private static final int PADDING = 4;
    private static final int HALF_SLOT = SLOT_SIZE / 2;

    private static final int CATALYST_X = 52;
    private static final int CATALYST_Y = PADDING;

    private static final int LEFT_DOWN_WIDTH = 27;
    private static final int LEFT_DOWN_HEIGHT = 27;
    /**
     * 176 / 2 - 27 / 2 gives 88 - 13 = 75 with integer division, which roughly centres the
     * 27-pixel piece.
     */
    private static final int LEFT_DOWN_X = WIDTH / 2 - LEFT_DOWN_WIDTH / 2;
    private static final int LEFT_DOWN_Y = 0;

    private static final int INPUT_X = 22;
    /**
     * 176 - 22 - 18 = 136, so the output slot mirrors the input slot's 22-pixel margin from the
     * right edge.
     */
    private static final int OUTPUT_X = WIDTH - INPUT_X - SLOT_SIZE;
    private static final int BOTTOM_ROW_Y = 26;
    private static final int SLOT_ROW_Y = 35;

    private static final int SHADOW_WIDTH = 52;
    private static final int SHADOW_HEIGHT = 11;
    private static final int SHADOW_X = 62;
    private static final int SHADOW_Y = 44;

    private static final int HEIGHT = 59;

    /**
     * The preview is centred horizontally at x 88, at 30 pixels per block unit.
     */
    private static final int PREVIEW_CENTER_X = WIDTH / 2;
    private static final int PREVIEW_CENTER_Y = 40;
    private static final int PREVIEW_PIXEL_SIZE = 30;

    private final IDrawable icon;
    private final IDrawableStatic slotBackground;
    private final IDrawableStatic leftDown;
    private final IDrawableStatic shadow;

    /**
     * All three texture pieces come from one sheet: the slot frame at (0,0) sized 18x18, the
     * left-down piece at (0,18) sized 27x27, and the shadow at (18,0) sized 52x11.
     */
    public PresentCraftingCategory(IGuiHelper guiHelper) {
        this.icon = guiHelper.createDrawableItemLike(GiftyPresent.RIBBON.get());
        this.slotBackground = guiHelper.drawableBuilder(WIDGETS, 0, 0, SLOT_SIZE, SLOT_SIZE)
                .setTextureSize(WIDGETS_SHEET_SIZE, WIDGETS_SHEET_SIZE).build();
        this.leftDown = guiHelper.drawableBuilder(WIDGETS, 0, SLOT_SIZE, LEFT_DOWN_WIDTH, LEFT_DOWN_HEIGHT)
                .setTextureSize(WIDGETS_SHEET_SIZE, WIDGETS_SHEET_SIZE).build();
        this.shadow = guiHelper.drawableBuilder(WIDGETS, SLOT_SIZE, 0, SHADOW_WIDTH, SHADOW_HEIGHT)
                .setTextureSize(WIDGETS_SHEET_SIZE, WIDGETS_SHEET_SIZE).build();
    }

    @Override
    public RecipeType<PresentCraftingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.giftypresent.packaging");
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PresentCraftingRecipe recipe, IFocusGroup focuses) {
        // The -1 offset aligns the 18-pixel slot frame around JEI's 16-pixel item area. When
        // several catalysts are added, JEI cycles through them in this one slot.
        IRecipeSlotBuilder catalystSlot = builder
                .addSlot(RecipeIngredientRole.INPUT, CATALYST_X, CATALYST_Y)
                .setBackground(slotBackground, -1, -1)
                .addItemStacks(recipe.catalysts());
        // The "any item" tooltip is added only when the slot cycles through more than one stack,
        // which happens for the gift-insertion recipe.
        if (recipe.catalysts().size() > 1) {
            catalystSlot.addRichTooltipCallback((view, tooltip) ->
                    tooltip.add(Component.translatable("jei.giftypresent.packaging.any_item")));
        }
        builder.addSlot(RecipeIngredientRole.INPUT, INPUT_X, SLOT_ROW_Y)
                .setBackground(slotBackground, -1, -1)
                .addItemStack(recipe.input());
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, SLOT_ROW_Y)
                .setBackground(slotBackground, -1, -1)
                .addItemStack(recipe.result());
    }

    @Override
    public void draw(PresentCraftingRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The texture pieces are drawn before the preview so the block renders on top of its
        // shadow. The preview block is chosen from the recipe's input stack.
        leftDown.draw(guiGraphics, LEFT_DOWN_X, LEFT_DOWN_Y);
        shadow.draw(guiGraphics, SHADOW_X, SHADOW_Y);
        BlockPreviewRenderer.render(recipe.input(), guiGraphics, PREVIEW_CENTER_X, PREVIEW_CENTER_Y, PREVIEW_PIXEL_SIZE);
    }
}
