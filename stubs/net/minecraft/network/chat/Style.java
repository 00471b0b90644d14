// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color) {
	public static final Style EMPTY = new Style(null);
	public TextColor getColor() { return color; }
	public Style withColor(TextColor color) { return new Style(color); }

	public Style applyFormat(ChatFormatting f) {
		return f == ChatFormatting.RESET ? EMPTY : f.getColor() == null ? this : withColor(TextColor.fromRgb(f.getColor()));
	}
}
