// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public record Style(TextColor color, Set<ChatFormatting> formats) {
	public static final Style EMPTY = new Style(null, Set.of());
	public TextColor getColor() { return color; }
	public boolean isBold() { return formats.contains(ChatFormatting.BOLD); }
	public Style withColor(TextColor color) { return new Style(color, formats); }

	// Colour codes change the colour and keep the other formats; the rest are added to them.
	public Style applyFormat(ChatFormatting f) {
		if (f == ChatFormatting.RESET) return EMPTY;
		if (f.getColor() != null) return withColor(TextColor.fromRgb(f.getColor()));
		Set<ChatFormatting> added = new HashSet<>(formats);
		added.add(f);
		return new Style(color, added);
	}
}
