// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> map;
	public CompoundTag() { this(new HashMap<>()); }
	public CompoundTag(Map<String, ?> plain) { map = (Map<String, Object>) plain; }
	public Map<String, Object> plain() { return map; }
	public boolean contains(String key) { return map.containsKey(key); }
	public Tag put(String key, Tag tag) { map.put(key, tag.plain()); return tag; }
	public void putInt(String key, int v) { map.put(key, v); }
	public void putLong(String key, long v) { map.put(key, v); }
	public void putBoolean(String key, boolean v) { map.put(key, v); }
	public void putString(String key, String v) { map.put(key, v); }
	public void putDouble(String key, double v) { map.put(key, v); }
	public void putUUID(String key, UUID v) { map.put(key, v); }
	public boolean hasUUID(String key) { return map.get(key) instanceof UUID; }
	/**
	 * Missing keys throw here, where Minecraft's number getters give 0.
	 */
	public int getInt(String key) { return (int) map.get(key); }
	public long getLong(String key) { return (long) map.get(key); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(map.get(key)); }
	public String getString(String key) { return (String) map.get(key); }
	public double getDouble(String key) { return (double) map.get(key); }
	public UUID getUUID(String key) { return (UUID) map.get(key); }
	/**
	 * A missing key gives a tag over null, not a new empty tag.
	 */
	public CompoundTag getCompound(String key) { return new CompoundTag((Map<String, ?>) map.get(key)); }
}
