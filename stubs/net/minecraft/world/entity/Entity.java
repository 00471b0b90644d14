// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed, noGravity, invulnerable;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public float getYRot() { return yRot; }
	public void setYRot(float r) { yRot = r; }
	public float getXRot() { return xRot; }
	public void setYHeadRot(float r) {}
	public void setYBodyRot(float r) {}
	public float getBbWidth() { return type.width; }
	/**
	 * Motion is dropped; Minecraft stores it for the next tick.
	 */
	public void setDeltaMovement(Vec3 v) {}
	public void setDeltaMovement(double x, double y, double z) {}
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	public boolean isInvulnerable() { return invulnerable; }
	public void setInvulnerable(boolean b) { invulnerable = b; }
	public CompoundTag getPersistentData() { return persistentData; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	/**
	 * Marks removed but keeps it in the level's map, where Minecraft removes it.
	 */
	public void kill() { removed = true; }
	public void discard() { removed = true; level.entities.remove(uuid); }
}
