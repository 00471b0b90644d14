/*
 * An item-break particle that takes an explicit starting velocity and a packed RGB tint for its
 * colour.
 */
package bridetia.giftypresent.blocks;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.BreakingItemParticle;
import net.minecraft.world.item.ItemStack;

public class TintedItemBreakParticle extends BreakingItemParticle {
    public TintedItemBreakParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, ItemStack stack, int rgb) {
        super(level, x, y, z, stack);
        // This replaces whatever velocity the superclass constructor set.
        this.xd = dx;
        this.yd = dy;
        this.zd = dz;
        // 0xFF8000 becomes red 1.0, green about 0.5 and blue 0.0. Any bits above 24 are ignored.
        this.setColor((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
    }
}
