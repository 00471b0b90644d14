// Stand-in for FormattedText (not the real library): text.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
