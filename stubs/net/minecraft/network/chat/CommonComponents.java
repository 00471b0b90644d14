// Stand-in for CommonComponents (not the real library): shared text.
package net.minecraft.network.chat;

public class CommonComponents {
	public static final Component EMPTY = Component.empty();
}
