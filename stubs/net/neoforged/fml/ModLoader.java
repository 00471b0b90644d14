// Stand-in for NeoForge's ModLoader.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import mezz.jei.library.RecordingGuiHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static ModLoader loaded;
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container = new ModContainer() {};
    public final RecordingGuiHelper guiHelper = new RecordingGuiHelper();
    public final Map<Item, ISubtypeInterpreter<ItemStack>> subtypes = new LinkedHashMap<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public static synchronized ModLoader load(Class<?>... modClasses) {
        if (loaded == null) {
            ModLoader loader = new ModLoader();
            try { loader.run(modClasses); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            loaded = loader;
        }
        return loaded;
    }
    private void run(Class<?>[] classes) throws ReflectiveOperationException {
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) construct(c);
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && List.of(sub.value()).contains(Dist.CLIENT)) modBus.register(c);
        }
        for (var key : List.of(Registries.SOUND_EVENT, Registries.PARTICLE_TYPE, Registries.DATA_COMPONENT_TYPE, Registries.BLOCK,
                Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, Registries.ENTITY_TYPE))
            modBus.post(new RegisterEvent(key));
        Minecraft mc = Minecraft.getInstance();
        for (Event e : List.of(new FMLClientSetupEvent(), new RegisterClientExtensionsEvent(),
                new RegisterColorHandlersEvent.Item(mc.getItemColors()), new RegisterColorHandlersEvent.Block(mc.getBlockColors()),
                new EntityRenderersEvent.RegisterLayerDefinitions(mc.getEntityModels()),
                new EntityRenderersEvent.RegisterRenderers(mc.getBlockEntityRenderDispatcher()),
                new RegisterParticleProvidersEvent(mc.particleEngine)))
            modBus.post(e);
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(JeiPlugin.class)) loadPlugin((IModPlugin) c.getDeclaredConstructor().newInstance());
    }
    private void construct(Class<?> c) throws ReflectiveOperationException {
        Constructor<?> ctor = c.getDeclaredConstructors()[0];
        ctor.setAccessible(true);
        ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : Dist.CLIENT).toArray());
    }
    @SuppressWarnings("unchecked")
    private void loadPlugin(IModPlugin plugin) {
        plugin.registerItemSubtypes(subtypes::put);
        IJeiHelpers helpers = () -> guiHelper;
        plugin.registerCategories(new IRecipeCategoryRegistration() {
            public IJeiHelpers getJeiHelpers() { return helpers; }

            public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
        });
        plugin.registerRecipes(new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> list) { ((List<Object>) recipes.computeIfAbsent(type, k -> new ArrayList<>())).addAll(list); }
        });
        plugin.registerRecipeCatalysts((type, stacks) -> catalysts.computeIfAbsent(type, k -> new ArrayList<>()).addAll(List.of(stacks)));
    }
}
