// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    net.minecraft.resources.ResourceLocation id;
    T value;
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not yet registered: " + id);
        return value;
    }
}
