// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
	Style getStyle();
	List<Component> getSiblings();
	static MutableComponent translatable(String key) { return new MutableComponent(key, new Object[0]); }
	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
	static MutableComponent literal(String text) { return new MutableComponent(text, null); }
	static MutableComponent empty() { return literal(""); }
}
