// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    /**
     * Both calls do nothing here, unlike Minecraft, which switches the GL depth test.
     */
    public static void enableDepthTest() { }
    public static void disableDepthTest() { }
}
