/*
 * Places a present by picking a per-variant BlockItem from the held stack's CUSTOM_MODEL_DATA
 * value. A stack with no model data counts as variant 0, and an unmapped variant returns PASS
 * without placing anything.
 */
package bridetia.giftypresent;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Whole (unopened) present item. Holds the per-variant placement
 * BlockItems and dispatches {@link BlockItem#place} in
 * {@link #useOn}, keyed off the {@code CUSTOM_MODEL_DATA} the
 * item carries.
 */
public class PresentItem extends DyeableVariantItem {
    /**
     * Maps each model-data value to the BlockItem that places that variant; key 0 serves stacks
     * with no model data.
     */
    private final Map<Integer, DeferredItem<BlockItem>> placementBlockItems;

    public PresentItem(Item.Properties properties, Map<Integer, String> variantSuffixes,
                       Map<Integer, DeferredItem<BlockItem>> placementBlockItems) {
        super(properties, variantSuffixes);
        this.placementBlockItems = placementBlockItems;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        int cmdVariant = 0;
        CustomModelData cmd = context.getItemInHand().get(DataComponents.CUSTOM_MODEL_DATA);
        if (cmd != null) cmdVariant = cmd.value();

        DeferredItem<BlockItem> blockItem = placementBlockItems.get(cmdVariant);
        if (blockItem == null) return InteractionResult.PASS;
        // The BlockPlaceContext is built from the use context, so the chosen BlockItem places at
        // the targeted face, and its placement result becomes this item's result.
        return blockItem.get().place(new BlockPlaceContext(context));
    }
}
