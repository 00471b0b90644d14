// Stand-in for JEI's ISubtypeRegistration.
package mezz.jei.api.registration;

import net.minecraft.world.item.*;

public interface ISubtypeRegistration {
    void registerSubtypeInterpreter(Item item, mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter<ItemStack> interpreter);
}
