// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = RandomSource.create();
    public double x, y, z;
    protected double xd, yd, zd;
    public float rCol = 1, gCol = 1, bCol = 1;
    protected Particle(ClientLevel level, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setColor(float r, float g, float b) { rCol = r; gCol = g; bCol = b; }
}
