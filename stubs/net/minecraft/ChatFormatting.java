// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE,
	OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

	private static final int[] COLORS = {0, 0xAA, 0xAA00, 0xAAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF,
			0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};
	public Integer getColor() { return ordinal() < COLORS.length ? COLORS[ordinal()] : null; }

	public static ChatFormatting getByCode(char code) {
		// Codes match case-sensitively here; Minecraft lowercases the code first.
		int i = "0123456789abcdefklmnor".indexOf(code);
		return i < 0 ? null : values()[i];
	}
}
