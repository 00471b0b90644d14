// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import java.util.Objects;
import net.minecraft.ChatFormatting;

public final class Style {
	public static final Style EMPTY = new Style(null, 0);
	private final TextColor color;
	private final int flags;
	private Style(TextColor color, int flags) { this.color = color; this.flags = flags; }
	public TextColor getColor() { return color; }
	public boolean isBold() { return has(ChatFormatting.BOLD); }
	private boolean has(ChatFormatting f) { return (flags & 1 << f.ordinal()) != 0; }
	public Style withColor(TextColor color) { return new Style(color, flags); }

	public Style applyFormat(ChatFormatting f) {
		if (f == ChatFormatting.RESET) return EMPTY;
		return f.getColor() != null ? withColor(TextColor.fromRgb(f.getColor())) : new Style(color, flags | 1 << f.ordinal());
	}

	Style applyTo(Style base) { return new Style(color != null ? color : base.color, flags | base.flags); }
	public boolean equals(Object o) { return o instanceof Style s && s.flags == flags && Objects.equals(s.color, color); }
	public int hashCode() { return Objects.hash(color, flags); }
}
