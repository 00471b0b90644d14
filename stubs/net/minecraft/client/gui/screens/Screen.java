// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Screen(Component title) { }
    /**
     * Reads a settable flag here; Minecraft asks the keyboard for either shift key.
     */
    public static boolean hasShiftDown() { return Minecraft.getInstance().shiftDown; }
    public static boolean hasControlDown() { return Minecraft.getInstance().controlDown; }
}
