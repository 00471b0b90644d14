// Stand-in for RegistryFriendlyByteBuf (not the real library): type only.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {}
