// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // Always spawns here; Minecraft may drop particles by setting or distance.
        super.addParticle(options, x, y, z, dx, dy, dz);
        Minecraft.getInstance().particleEngine.createParticle(this, options, x, y, z, dx, dy, dz);
    }
}
