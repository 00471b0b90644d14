/*
 * A textured particle that takes one sprite from a sprite set, plus a provider record that creates
 * it at the requested position.
 */
package bridetia.giftypresent.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class PresentParticle extends TextureSheetParticle {
    protected PresentParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        // pickSprite chooses a random sprite from the set, so particles from one provider can look
        // different.
        this.pickSprite(sprites);
    }

    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The speed arguments are not passed on, so the particle keeps the base class's
            // starting motion.
            return new PresentParticle(level, x, y, z, this.sprites);
        }
    }
}
