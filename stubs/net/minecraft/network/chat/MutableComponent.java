// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;
	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
	public Style getStyle() { return style; }
	public List<Component> getSiblings() { return siblings; }
	public MutableComponent withStyle(ChatFormatting format) { style = style.applyFormat(format); return this; }
	public MutableComponent withStyle(Style s) { style = s; return this; }
	public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

	public String getString() {
		// Bad patterns throw here; Minecraft shows them raw.
		StringBuilder out = new StringBuilder(args == null ? text : String.format(Language.getInstance().getOrDefault(text), args));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}

	/**
	 * Returns the display text, unlike Minecraft's debug form.
	 */
	public String toString() { return getString(); }
}
