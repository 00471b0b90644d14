// Stand-in for Mojang's Lighting.
package com.mojang.blaze3d.platform;

public final class Lighting {
    /**
     * Does nothing here, unlike Minecraft, which sets up the lights for items.
     */
    public static void setupFor3DItems() { }
}
