// Stand-in for Mojang's Lighting (not the real library): no GPU, does nothing.
package com.mojang.blaze3d.platform;

public final class Lighting {
    public static void setupFor3DItems() { }
}
