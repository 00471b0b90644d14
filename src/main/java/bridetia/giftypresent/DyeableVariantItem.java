/*
 * Picks an item stack's translation key from its custom model data, so one item can show a
 * different name for each model variant. Values missing from the map, and stacks without the
 * component, keep the default key.
 */
package bridetia.giftypresent;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;

public class DyeableVariantItem extends Item {
    private final Map<Integer, String> variantSuffixes;

    public DyeableVariantItem(Properties properties, Map<Integer, String> variantSuffixes) {
        super(properties);
        this.variantSuffixes = variantSuffixes;
    }

    @Override
    public String getDescriptionId(ItemStack stack) {
        CustomModelData customModelData = stack.get(DataComponents.CUSTOM_MODEL_DATA);
        if (customModelData != null) {
            // With variantSuffixes {1: "open"}, model data 1 gives the base key plus ".open",
            // while model data 5 finds no suffix.
            String suffix = variantSuffixes.get(customModelData.value());
            if (suffix != null)
                return this.getDescriptionId() + "." + suffix;
        }

        return super.getDescriptionId(stack);
    }
}
