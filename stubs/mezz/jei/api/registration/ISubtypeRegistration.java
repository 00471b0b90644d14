// Stand-in for JEI ISubtypeRegistration (not the real library): takes interpreters.
package mezz.jei.api.registration;

import net.minecraft.world.item.*;

public interface ISubtypeRegistration {
    void registerSubtypeInterpreter(Item item, mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter<ItemStack> interpreter);
}
