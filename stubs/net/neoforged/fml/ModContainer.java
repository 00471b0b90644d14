// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.*;

public abstract class ModContainer {
    private final Map<Class<?>, Object> points = new HashMap<>();
    public <T> void registerExtensionPoint(Class<T> type, T point) { points.put(type, point); }
    public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(points.get(type))); }
}
