// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
    public ModelBlockRenderer getModelRenderer() { return modelRenderer; }
    // The "" variant of assets/<ns>/blockstates/<path>.json
    public BakedModel getBlockModel(BlockState state) {
        // Reads the JSON on every call instead of Minecraft's baked model cache, and a block
        // without that file throws.
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        var in = getClass().getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json");
        var variant = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("variants").getAsJsonObject("");
        return new JsonModel(ResourceLocation.parse(variant.get("model").getAsString()));
    }
    public record JsonModel(ResourceLocation model) implements BakedModel {
    }
}
