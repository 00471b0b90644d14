// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }
    public void add(Particle particle) { particles.add(particle); }
    // The sprite set names the type's own texture, as its particles/<name>.json does
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        register(type, registration.create(random -> BuiltInRegistries.PARTICLE_TYPE.getKey(type)));
    }
    @SuppressWarnings("unchecked")
    public void createParticle(ClientLevel level, ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // An unregistered type throws here and a null particle would be added; Minecraft returns
        // null and adds nothing in both cases.
        add(((ParticleProvider<ParticleOptions>) providers.get(options.getType())).createParticle(options, level, x, y, z, dx, dy, dz));
    }
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
