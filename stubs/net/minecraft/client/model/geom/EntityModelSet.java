// Stand-in for Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final HashMap<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
    public void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) { layers.put(location, definition); }
    /**
     * An unregistered layer throws NullPointerException here; Minecraft throws
     * IllegalArgumentException.
     */
    public ModelPart bakeLayer(ModelLayerLocation location) { return layers.get(location).get().bakeRoot(); }
}
