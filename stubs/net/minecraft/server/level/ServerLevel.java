// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public final List<RecordedParticle> particles = new ArrayList<>();
	public record RecordedParticle(ParticleOptions options) {}
	public ServerLevel() { super(false); }
	public Entity getEntity(UUID id) { return entities.get(id); }
	public <T extends ParticleOptions> int sendParticles(T o, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Records each particle instead of sending; Minecraft returns players reached, not count.
		for (int i = 0; i < count; i++) particles.add(new RecordedParticle(o));
		return count;
	}
}
