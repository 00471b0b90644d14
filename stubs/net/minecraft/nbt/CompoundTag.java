// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> map;
	public CompoundTag() { this(new LinkedHashMap<>()); }
	public CompoundTag(Map<String, ?> plain) { map = (Map<String, Object>) plain; }
	public Map<String, Object> plain() { return map; }
	public boolean contains(String key) { return map.containsKey(key); }
	public Tag put(String key, Tag tag) { map.put(key, tag.plain()); return tag; }
	public void putInt(String key, int v) { map.put(key, v); }
	public void putLong(String key, long v) { map.put(key, v); }
	public void putBoolean(String key, boolean v) { map.put(key, v); }
	public void putString(String key, String v) { map.put(key, v); }
	public int getInt(String key) { return map.get(key) instanceof Number n ? n.intValue() : 0; }
	public long getLong(String key) { return map.get(key) instanceof Number n ? n.longValue() : 0; }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(map.get(key)); }
	public String getString(String key) { return map.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return new CompoundTag(map.get(key) instanceof Map<?, ?> m ? (Map<String, ?>) m : new LinkedHashMap<>()); }
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.map.equals(map); }
	public int hashCode() { return map.hashCode(); }
}
