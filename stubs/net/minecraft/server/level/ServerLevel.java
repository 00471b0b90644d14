// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() { super(false); }
	public Entity getEntity(UUID id) { return entities.get(id); }
	public <T extends ParticleOptions> int sendParticles(T o, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < count; i++) particles.add(new RecordedParticle(o, x, y, z, dx, dy, dz));
		return count;
	}
}
