// Stand-in for NeoForge's ModLoader.
package net.neoforged.fml;

import static net.minecraft.core.registries.Registries.*;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import mezz.jei.library.RecordingGuiHelper;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader implements IRecipeCategoryRegistration, IRecipeRegistration {
    private static ModLoader loaded;
    public final ModContainer container = new ModContainer() {};
    public final RecordingGuiHelper guiHelper = new RecordingGuiHelper();
    public final Map<Item, ISubtypeInterpreter<ItemStack>> subtypes = new HashMap<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
    public static synchronized ModLoader load(Class<?>... modClasses) {
        if (loaded == null) try { loaded = new ModLoader(modClasses); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return loaded;
    }
    private ModLoader(Class<?>[] classes) throws ReflectiveOperationException {
        // All given mods share one bus here; NeoForge gives each mod its own.
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                var ctor = c.getDeclaredConstructors()[0];
                ctor.setAccessible(true);
                ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? bus : container).toArray());
            }
            if (c.isAnnotationPresent(EventBusSubscriber.class)) bus.register(c);
        }
        // Only these registries get a RegisterEvent here; NeoForge posts one per registry.
        for (var key : List.of(SOUND_EVENT, PARTICLE_TYPE, DATA_COMPONENT_TYPE, BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB))
            bus.post(new RegisterEvent(key));
        for (Event e : List.of(new FMLClientSetupEvent(), new RegisterClientExtensionsEvent(), new RegisterColorHandlersEvent.Item(),
                new RegisterColorHandlersEvent.Block(), new EntityRenderersEvent.RegisterLayerDefinitions(),
                new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent()))
            bus.post(e);
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                IModPlugin plugin = (IModPlugin) c.getDeclaredConstructor().newInstance();
                plugin.registerItemSubtypes(subtypes::put);
                plugin.registerCategories(this);
                plugin.registerRecipes(this);
                plugin.registerRecipeCatalysts((type, stacks) -> catalysts.put(type, List.of(stacks)));
            }
    }
    public IJeiHelpers getJeiHelpers() { return () -> guiHelper; }
    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
    public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.put(type, list); }
}
