// Stand-in for stalapi's EmissiveRender (not the real library): picks the glow render type.
package bridetia.stalapi.client.render;

import java.util.function.Supplier;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public final class EmissiveRender {
    public static RenderType pickRenderType(ResourceLocation texture, boolean glow, Supplier<RenderType> fallback) {
        return glow ? RenderType.entityTranslucentEmissive(texture) : fallback.get();
    }
}
