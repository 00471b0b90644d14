// Stand-in for the mod's render helper library.
package bridetia.stalapi.client.render;

import java.util.function.Supplier;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public final class EmissiveRender {
    public static RenderType pickRenderType(ResourceLocation texture, boolean glow, Supplier<RenderType> fallback) {
        return glow ? RenderType.entityTranslucentEmissive(texture) : fallback.get();
    }
}
